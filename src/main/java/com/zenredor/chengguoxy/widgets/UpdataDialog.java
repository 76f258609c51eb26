/*
 * Shows release notes in a dialog around a popwindow view the caller inflated. One flag controls
 * both back-key and outside-touch closing. The notes scroll, and the window takes 80% of the
 * screen width.
 */
package com.zenredor.chengguoxy.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.PopwindowBinding;

/**
 * 新版本提示弹框：内容是调用方 inflate 的 popwindow 布局，这里填入版本说明，按钮由调用方处理
 */
public class UpdataDialog extends Dialog {

    /**
     * @param cancelable 返回键和点外面能否关闭（强制更新时为 false）
     * @param content    版本说明
     */
    public UpdataDialog(Context context, View contentView, boolean cancelable, String content) {
        super(context, R.style.CustomDialog);
        setContentView(contentView);
        setCancelable(cancelable);
        // The same flag as the back key, so an update that cannot be skipped also ignores taps
        // outside.
        setCanceledOnTouchOutside(cancelable);
        // contentView must come from the popwindow layout, because bind looks up versionMessage
        // inside it.
        PopwindowBinding binding = PopwindowBinding.bind(contentView);
        binding.versionMessage.setText(content);
        // 说明最多显示 10 行，超出可滚动
        binding.versionMessage.setMovementMethod(new ScrollingMovementMethod());
        // 调用方 inflate 时没有父布局，布局里的宽度丢了：取屏幕宽的 80%
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
