/*
 * Routes the app on launch from what is stored in shared preferences. With no token it sends the
 * user to LoginActivity. With a token and a non-blank binding flag it fires a student-info request
 * and opens HomeActivity. With a token but no flag it opens LoginActivity, then SetValidActivity
 * on top of it. The request can answer after this activity has finished, and a 403 reply clears
 * the stored login and restarts at LoginActivity.
 */
package com.zenredor.chengguoxy.feature.welcome;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityWelcomeBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.login.LoginActivity;
import com.zenredor.chengguoxy.feature.login.SetValidActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.global.MyApplication;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {
    @Override
    protected ActivityWelcomeBinding getViewBinding() {
        // Inflates into baseBinding's root and attaches it there, so the welcome layout sits
        // inside the base activity's frame.
        return ActivityWelcomeBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initView(View view) {
        try {
            // TextUtils.isEmpty treats a missing token and an empty one alike, and both send the
            // user to log in.
            if (TextUtils.isEmpty(RxSPTool.getString(this, Config.SP_TOKEN))) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                if (!StringUtils.isBlank(RxSPTool.getString(MyApplication.self, Config.SP_isBinding))) {
                    getUserInfo();
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    // Started in this order so SetValidActivity lands on top and backing out of it
                    // reveals LoginActivity.
                    startActivity(new Intent(mContext, SetValidActivity.class));
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getUserInfo() {
        String url = NetApi.getStudentInfo();
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String data, int code) throws Exception {
                System.out.println(data);
                // Only code 403 has an effect; any other code, like onError, just prints.
                if (code == 403) {
                    logoutClick();
                }
            }

            @Override
            public void onError(String message) {
                System.out.println(message);
            }
        });
    }

    private void logoutClick() {
        RxSPTool.remove(MyApplication.self, Config.SP_Phone);
        RxSPTool.remove(MyApplication.self, Config.SP_TOKEN);
        RxSPTool.remove(MyApplication.self, Config.SP_ProjectId);
        RxSPTool.remove(MyApplication.self, Config.SP_ProjectName);

        // Uses the application context because finish() has already been called on this activity
        // when the reply may arrive.
        RxActivityTool.skipActivityAndFinishAll(MyApplication.self, LoginActivity.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }
}
