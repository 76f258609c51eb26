/*
 * Shows a caller's view in a dialog pinned to the top of the screen. It spans the full width, and
 * its height follows the content.
 */
package com.zenredor.chengguoxy.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenredor.chengguoxy.R;

/**
 * 从屏幕顶部显示、占满宽度的弹框，内容是调用方的布局
 */
public class TopDialogView extends Dialog {

    public TopDialogView(Context context, View contentView) {
        super(context, R.style.CustomDialog);
        setContentView(contentView);
        Window window = getWindow();
        // Gravity is set on the window, so the dialog itself moves to the top, not just its
        // content.
        window.setGravity(Gravity.TOP);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
