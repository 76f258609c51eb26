/*
 * Displays a policy page in a WebView. The caller's type extra picks the title: 1 is the privacy
 * policy, 2 is the user agreement, and any other value, including the default 0, leaves it unset.
 * The url extra is loaded as given.
 */
package com.zenredor.chengguoxy.feature.mine;

import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityUserAgreementBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.utlis.CustomClickListener;

public class UserAgreementActivity extends BaseActivity<ActivityUserAgreementBinding> {


    @Override
    public void initView(View view) {
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            viewBinding.navView.tvTitle.setText("隐私政策");
        }
        if (type == 2) {
            viewBinding.navView.tvTitle.setText("用户协议");
        }
        String url = getIntent().getStringExtra("url");
        viewBinding.webView.loadUrl(url);
        // getSettingsExtension can return null, so cutout display is enabled only when the
        // extension exists. Any Throwable is printed instead of ending initView, and the page load
        // has already started above.
        if (viewBinding.webView.getSettingsExtension() != null) {
            try {
                viewBinding.webView.getSettingsExtension().setDisplayCutoutEnable(true);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Override
    protected ActivityUserAgreementBinding getViewBinding() {
        return ActivityUserAgreementBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

}
