// Stand-in for NiceDialog's ViewHolder (not served by any registry here): wraps the dialog's inflated layout.
package com.shehuan.nicedialog;

import android.view.View;

import androidx.annotation.IdRes;

public class ViewHolder {

    private final View convertView;

    ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        convertView.findViewById(viewId).setOnClickListener(listener);
    }
}
