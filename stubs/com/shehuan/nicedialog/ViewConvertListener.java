// Stand-in for NiceDialog's ViewConvertListener (not served by any registry here): the caller wires the
// dialog's views here once its layout is inflated.
package com.shehuan.nicedialog;

public abstract class ViewConvertListener {
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
