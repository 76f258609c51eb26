/*
 * Builds the consent dialog for the user agreement and privacy policy from one process-wide
 * instance whose chained setters keep their values between uses. Each call to create builds a new
 * Dialog and shows it. The two bracketed titles in the message become blue clickable spans. Link
 * taps and both buttons report to the listener, which must be set before create because every
 * callback calls it directly.
 */
package com.zenredor.chengguoxy.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityPrivateDialogBinding;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;

/**
 * 用户协议与隐私政策弹框：返回键和点外面都不能关闭，只能“同意”或“退出应用”
 * 文字里的《隐私政策》《用户协议》可点击
 */
public class PrivateDialog {

    private static final String PRIVACY = "《隐私政策》";
    private static final String TERMS = "《用户协议》";

    /**
     * Created on the first getInstace call, with no locking. The message, labels and listener stay
     * set for the next create unless the caller overwrites them.
     */
    private static PrivateDialog instance;

    private String message;
    private String sure;
    private String cancle;
    private OnTipItemClickListener listener;

    public static PrivateDialog getInstace() {
        if (instance == null) {
            instance = new PrivateDialog();
        }
        return instance;
    }

    /**
     * 提示文字，为空时用布局里的默认文字
     */
    public PrivateDialog message(String message) {
        this.message = message;
        return this;
    }

    public PrivateDialog sure(String sure) {
        this.sure = sure;
        return this;
    }

    public PrivateDialog cancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    public PrivateDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 创建并显示弹框
     */
    public void create(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        // 借一个父布局保留布局里的宽度
        ActivityPrivateDialogBinding binding = ActivityPrivateDialogBinding.inflate(
                activity.getLayoutInflater(), new FrameLayout(activity), false);
        // Passing the root's own params keeps the width set in the layout XML.
        dialog.setContentView(binding.getRoot(), binding.getRoot().getLayoutParams());
        // With both cancel options off, only the two buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.tvSavaDialogConfirg.setText(sure);
        binding.tvSavaDialogCancel.setText(cancle);
        // A blank message falls back to the text written in the layout.
        String text = StringUtils.isBlank(message) ? binding.tvSavaDialogMessage.getText().toString() : message;
        SpannableString spannable = new SpannableString(text);
        // The text must contain both titles, because indexOf gives -1 for a missing one and
        // setSpan rejects a negative start. If 《隐私政策》 starts at index 10, its span covers 10 to
        // 16.
        setLink(spannable, text.indexOf(PRIVACY), PRIVACY.length(), new Runnable() {
            @Override
            public void run() {
                // A tap on the privacy title reports through userClick, and a tap on the terms
                // title through termsClick.
                listener.userClick();
            }
        });
        setLink(spannable, text.indexOf(TERMS), TERMS.length(), new Runnable() {
            @Override
            public void run() {
                listener.termsClick();
            }
        });
        // Without LinkMovementMethod, taps never reach the spans' onClick. The transparent
        // highlight hides the background a tap would otherwise leave.
        binding.tvSavaDialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvSavaDialogMessage.setHighlightColor(Color.TRANSPARENT);
        binding.tvSavaDialogMessage.setText(spannable);

        binding.tvSavaDialogCancel.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The dialog is closed before the callback runs, so the callback finds it already
                // dismissed.
                dialog.dismiss();
                listener.cancleClick();
            }
        });
        binding.tvSavaDialogConfirg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                dialog.dismiss();
                listener.sureClick();
            }
        });
        dialog.show();
    }

    private void setLink(SpannableString spannable, int start, int length, final Runnable onClick) {
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#2D7BF4"));
                // The span keeps the link colour but removes the default underline.
                ds.setUnderlineText(false);
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnTipItemClickListener {
        void cancleClick();

        void sureClick();

        void userClick();

        void termsClick();
    }
}
