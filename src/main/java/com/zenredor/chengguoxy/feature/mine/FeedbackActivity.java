/*
 * Feedback and help screen that wires the shared back button, sets the title, and attaches a
 * single-click listener to mineBtn whose handler does nothing; the data and listener hooks are
 * empty.
 */
package com.zenredor.chengguoxy.feature.mine;

import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityFeedbackBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.utlis.CustomClickListener;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    @Override
    public void initView(View view) {
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        viewBinding.navView.tvTitle.setText("反馈与帮助");

        viewBinding.mineBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected ActivityFeedbackBinding getViewBinding() {
        // Inflates the layout and attaches it to the base layout's root, as the other screens in
        // this package do.
        return ActivityFeedbackBinding.inflate(this.getLayoutInflater(), baseBinding.getRoot(), true);
    }
}
