/*
 * Acts as the settings hub: initView wires each row to its action, such as changing the phone
 * number, the about page, unsubscribing, notification settings, WeChat binding and logout. The
 * privacy and user agreements share one viewer, told apart by a type extra and a URL. setListener
 * shows the phone number passed in the "mobile" extra. onResume refreshes the notification status
 * text and closes any loading dialog, which pairs with wechatClick showing one before it hands off
 * to WeChat. Logout clears the stored session keys and restarts at the login screen.
 */
package com.zenredor.chengguoxy.feature.mine;

import android.content.Intent;
import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivitySettingBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.login.LoginActivity;
import com.zenredor.chengguoxy.feature.mine.subscribes.UnsubscribesActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.global.MyApplication;
import com.zenredor.chengguoxy.global.Status;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.NotificationUtil;
import com.zenredor.chengguoxy.utlis.SettingUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {


    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        viewBinding.navView.tvTitle.setText("设置");

        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        viewBinding.rlBindPhone.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent();
                intent.setClass(mContext, ChangeSmsActivity.class);
                startActivity(intent);
            }
        });
        viewBinding.tvLogout.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                logoutClick();
            }
        });
        viewBinding.rlAbout.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                startActivity(new Intent(mContext, AboutActivity.class));
            }
        });
        viewBinding.llPrivacy.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent();
                intent.setClass(mContext, UserAgreementActivity.class);
                // type 1 makes UserAgreementActivity title the page as the privacy policy, and
                // type 2 as the user agreement. The url extra is the page its WebView loads.
                intent.putExtra("type", 1);
                intent.putExtra("url", "https://app.example/privacy-policy.html");
                startActivity(intent);
            }
        });
        viewBinding.llUser.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent();
                intent.setClass(mContext, UserAgreementActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("url", "https://app.example/user-service-policy.html");
                startActivity(intent);
            }
        });
        viewBinding.rlBindWeixin.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                wechatClick();
            }
        });
        viewBinding.rlPush.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // No result is handled here; the new state is read again in onResume when the user
                // comes back.
                SettingUtil.requestNotify(getApplicationContext());
            }
        });
        viewBinding.rlZhuxiao.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                startActivity(new Intent(mContext, UnsubscribesActivity.class));
            }
        });
    }

    /**
     * Builds a WeChat SendAuth request with the configured scope and state. Status.wxMode is set
     * to binding before sendReq, so the shared mode is already in place for the code that reads it
     * when the authorization result comes back. The loading dialog shown afterwards stays up until
     * onResume dismisses it.
     */
    private void wechatClick() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = Config.reqScope;
        req.state = Config.reqState2;

        Status.wxMode = Config.WX_LOGIN_BIND;
        MyApplication.mWxApi.sendReq(req);
        showLoadingDialog();
    }

    @Override
    public void setListener() {
        // getStringExtra returns null when the launching intent carries no "mobile" extra.
        String mobile = getIntent().getStringExtra("mobile");
        viewBinding.tvMyPhone.setText(mobile);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so a dialog left open by wechatClick is closed on return from
        // WeChat or from any other screen.
        dismissLoadingDialog();
        // The state is rechecked on each resume, so returning from the notification settings
        // opened by rlPush shows the current state.
        boolean notifyEnabled = NotificationUtil.isNotifyEnabled(mContext);
        if (notifyEnabled) {
            viewBinding.tvAutoQiandao.setText("已开启");
        } else {
            viewBinding.tvAutoQiandao.setText("未开启");
        }
    }

    //退出登录
    private void logoutClick() {
        // Removes the phone, token, project id and project name from shared preferences before
        // navigating, so the login screen starts with no saved session.
        RxSPTool.remove(MyApplication.self, Config.SP_Phone);
        RxSPTool.remove(MyApplication.self, Config.SP_TOKEN);
        RxSPTool.remove(MyApplication.self, Config.SP_ProjectId);
        RxSPTool.remove(MyApplication.self, Config.SP_ProjectName);

        // Opens LoginActivity and finishes the other activities, so Back cannot lead into the
        // signed-in screens.
        RxActivityTool.skipActivityAndFinishAll(mContext, LoginActivity.class);
    }


    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);

    }
}
