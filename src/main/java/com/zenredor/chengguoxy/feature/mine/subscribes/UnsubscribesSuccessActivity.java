/*
 * Final step of account cancellation: it shows a message whose last words are a clickable link.
 * Tapping the link clears the stored login data and opens the login screen. setListener sets the
 * title, builds the link and wires the back arrow, while initView and initData stay empty.
 */
package com.zenredor.chengguoxy.feature.mine.subscribes;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityUnsubscribesSuccessBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.login.LoginActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

/**
 * 注销 
 */
public class UnsubscribesSuccessActivity extends BaseActivity<ActivityUnsubscribesSuccessBinding> {


    @Override
    protected ActivityUnsubscribesSuccessBinding getViewBinding() {
        return ActivityUnsubscribesSuccessBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {
        viewBinding.navView.tvTitle.setText("注销账号");

        agreementText();

        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
    }

    private void agreementText() {
        // The string has 18 characters, and the span from 13 to 18 covers the last five, 退出APP.
        // Any change to the wording must move these indices.
        SpannableString spannableString = new SpannableString("您已成功注销该账号，点击可退出APP");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                // Removes the default link underline and paints the link with a fixed fully opaque
                // ARGB colour.
                paint.setUnderlineText(false);
                paint.setColor(0xFFFF7A33);
            }

            @Override
            public void onClick(View widget) {
                logoutClick();
            }
        }, 13, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置超链接可点击
        viewBinding.userAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.userAgreement.setText(spannableString);
    }





    private void logoutClick(){
        // Removes the token, project id, project name and phone number from preferences. It then
        // hands control to RxActivityTool.skipActivityAndFinishAll with LoginActivity as the
        // target.
        RxSPTool.remove(mContext, Config.SP_TOKEN);
        RxSPTool.remove(mContext, Config.SP_ProjectId);
        RxSPTool.remove(mContext, Config.SP_ProjectName);
        RxSPTool.remove(mContext, Config.SP_Phone);
        RxActivityTool.skipActivityAndFinishAll(UnsubscribesSuccessActivity.this,LoginActivity.class);
    }

    @Override
    public void initData() {

    }
}
