/*
 * Wraps a view the caller inflated in a centred dialog, with back-key and outside-touch closing
 * set separately. The window is 80% of the screen width (864 px on a 1080 px screen), and its
 * height follows the content.
 */
package com.zenredor.chengguoxy.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenredor.chengguoxy.R;

/**
 * 居中提示弹框，内容是调用方填好的布局，按钮由调用方处理
 */
public class SetvalidErrorView extends Dialog {

    /**
     * @param cancelable           返回键能否关闭
     * @param cancelOnTouchOutside 点弹框外面能否关闭
     */
    public SetvalidErrorView(Context context, View contentView, boolean cancelable, boolean cancelOnTouchOutside) {
        super(context, R.style.CustomDialog);
        setContentView(contentView);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // 调用方 inflate 时没有父布局，布局里的宽度丢了：取屏幕宽的 80%
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
