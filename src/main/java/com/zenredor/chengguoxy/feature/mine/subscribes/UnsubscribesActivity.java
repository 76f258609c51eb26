/*
 * First step of account cancellation. It titles the shared nav bar and sends both the back arrow
 * and the cancel text back to the previous screen. Tapping the submit text opens the SMS
 * verification screen. setListener and initData are left empty, so all the wiring happens in
 * initView.
 */
package com.zenredor.chengguoxy.feature.mine.subscribes;

import android.content.Intent;
import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityUnsubscribesBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.utlis.CustomClickListener;

/**
 * 注销 
 */
public class UnsubscribesActivity extends BaseActivity<ActivityUnsubscribesBinding> {

    @Override
    protected ActivityUnsubscribesBinding getViewBinding() {
        // The third argument true attaches the inflated layout straight into baseBinding's root,
        // so this screen's content sits inside the base layout.
        return ActivityUnsubscribesBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initView(View view) {
        viewBinding.navView.tvTitle.setText("注销账号");
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });

        viewBinding.calcelText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });

        viewBinding.submitText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                startActivity(new Intent(mContext, UnsubscribesSmsActivity.class));
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {

    }
}
