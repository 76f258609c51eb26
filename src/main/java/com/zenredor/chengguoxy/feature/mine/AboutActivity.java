/*
 * Screen that shows a back button, a title and the app's version name, read from the package
 * manager and formatted with a leading V.
 */
package com.zenredor.chengguoxy.feature.mine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityAboutBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.utlis.CustomClickListener;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    public void initView(View view) {
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        viewBinding.navView.tvTitle.setText("关于我们");
        // With version name 1.2.0 the text becomes V1.2.0; if the lookup fails, the null is
        // formatted as the text Vnull.
        viewBinding.versionTv.setText(String.format("V%s", getAppVersionName(getApplicationContext())));
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected ActivityAboutBinding getViewBinding() {
        return ActivityAboutBinding.inflate(this.getLayoutInflater(), baseBinding.getRoot(), true);
    }

    /**
     * Looks up this app's own package info with no flags and returns its versionName, or null when
     * the package name is not found.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }
}
