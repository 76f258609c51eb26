/*
 * Shows a web page under a title bar, taking the title from the "tasksName" extra and the address
 * from the "url" extra. The back arrow calls onBackPressed rather than finish, so the activity's
 * normal back handling still runs.
 */
package com.zenredor.chengguoxy.feature.internship.worktags;

import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityWorkTasksWebBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.utlis.CustomClickListener;

public class WorkTasksWebActivity extends BaseActivity<ActivityWorkTasksWebBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                WorkTasksWebActivity.this.onBackPressed();
            }
        });

        String tasksName = getIntent().getStringExtra("tasksName");
        viewBinding.navView.tvTitle.setText(tasksName);

        String url = getIntent().getStringExtra("url");
        viewBinding.webView.loadUrl(url);

        // The extension settings object can be null, so it is checked first. Any Throwable raised
        // while enabling display-cutout rendering is caught and printed, so the page still loads.
        if (viewBinding.webView.getSettingsExtension() != null) {
            try {
                viewBinding.webView.getSettingsExtension().setDisplayCutoutEnable(true);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

    }

    @Override
    public void setListener() {

    }

    @Override
    protected ActivityWorkTasksWebBinding getViewBinding() {
        // The binding is inflated into the base layout's root with attach set to true, so this
        // page sits inside the shared base layout.
        return ActivityWorkTasksWebBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

}
