/*
 * Lets the user enter a new phone number, request an SMS code for it, and submit both to change
 * the account's mobile. Typing keeps the mobile field in sync with the phone box. The send button
 * checks the number, posts the code request and starts a 60-second countdown that disables the
 * button. The submit button checks the number and the code before submitClick sends a PUT.
 * mDisposable holds the countdown subscription so onDestroy can stop it.
 */
package com.zenredor.chengguoxy.feature.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityChangePhoneBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding> {
    /**
     * Seconds already counted, used to shorten the next countdown; in this class it is only ever
     * set to zero, so startInterval always counts 60.
     */
    private Integer TimeCount = 0;
    /**
     * Subscription of the running countdown, kept so onDestroy can dispose it.
     */
    private Disposable mDisposable;
    /**
     * Latest text of the phone box; null until the user first types.
     */
    private String mobile;

    @Override
    public void initView(View view) {
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        viewBinding.navView.tvTitle.setText("修改手机号");
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        //输入手机号
        viewBinding.phoneText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Copies the whole box text on every change, so mobile always matches what is on
            // screen when a button is pressed.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //获取用户输入的手机号
                mobile = viewBinding.phoneText.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //发送短信
        viewBinding.sendText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Requires at least 11 characters; a number of 10 digits shows the prompt and
                // nothing is sent.
                if (StringUtils.isBlank(mobile) || mobile.length() < 11) {
                    ToastCustom.showErrorToast("请输入新手机号");
                    return;
                }
                // The request and the countdown start together without waiting for the server
                // reply, so the button locks even if sending fails.
                sendCode(mobile);
                startInterval();
            }
        });
        //提交
        viewBinding.submitText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // requireNonNull throws if the edit text returns null text, rather than passing
                // null on.
                String smsCode = Objects.requireNonNull(viewBinding.smsEdit.getText()).toString();
                if (StringUtils.isBlank(mobile) || mobile.length() < 11) {
                    ToastCustom.showErrorToast("请输入新手机号");
                    return;
                }
                // Codes must be at least six characters; a five-character code shows the prompt.
                if (StringUtils.isBlank(smsCode) || smsCode.length() < 6) {
                    ToastCustom.showErrorToast("请输入验证码");
                    return;
                }
                submitClick();
            }
        });
    }

    @Override
    protected ActivityChangePhoneBinding getViewBinding() {
        return ActivityChangePhoneBinding.inflate(this.getLayoutInflater(), baseBinding.getRoot(), true);
    }

    private void startInterval() {
        //倒计时60s
        int time = TimeCount.intValue() == 0 ? 60 : 60 - TimeCount.intValue();
        // interval emits 0, 1, 2 ... one second apart, take(60) stops after 60 values, and
        // observeOn moves each tick to the main thread so the view can be updated.
        Observable.interval(1, TimeUnit.SECONDS)
                // 循环次数
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // 第一步  初始化Observable
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    // 第二步 发送数据倒计时
                    @Override
                    public void onNext(Long aLong) {
                        viewBinding.sendText.setEnabled(false);
                        // Shows time minus the tick: the first tick (0) shows 60s and the last
                        // (59) shows 1s, after which onComplete re-enables the button.
                        viewBinding.sendText.setText(String.format("重新发送（%ss）", time - aLong));
                    }

                    // 第三步 发送失败
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // 第四步 发送完成
                    @Override
                    public void onComplete() {
                        viewBinding.sendText.setEnabled(true);
                        viewBinding.sendText.setText("重新发送");
                        // Resets the count so the next press counts a full 60 seconds again.
                        TimeCount = 0;
                    }
                });
    }

    private void sendCode(String mobile) {
        String url = NetApi.postSendSMSCode();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // The reply body is ignored; only failures are printed.
        NetService.getInstance().postParam(url, params, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int code) throws Exception {

            }

            @Override
            public void onError(String str) {
                System.out.println(str);
            }
        });
    }

    private void submitClick() {
        // Reads the code again at submit time rather than reusing the copy checked in the click
        // handler.
        String smsCode = Objects.requireNonNull(viewBinding.smsEdit.getText()).toString();
        String url = NetApi.putChangeMobile();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", smsCode);
        NetService.getInstance().putParam(url, params, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int code) throws Exception {
                System.out.println(body);
                // 204 means success: the binding flag is stored as 1, the home screen opens and
                // this screen closes.
                if (code == 204) {
                    RxSPTool.putString(mContext, Config.SP_isBinding, "1");
                    startActivity(new Intent(mContext, HomeActivity.class));
                    finish();
                }
                // 400 means the number is taken; any other code except 204 is reported as a
                // failure, so a 204 shows no toast.
                if (code == 400) {
                    ToastCustom.showMessageToast("该手机号已被占用");
                } else if (code != 204) {
                    ToastCustom.showErrorToast("修改失败");
                }
            }

            @Override
            public void onError(String str) {
                System.out.println(str);
                ToastCustom.showErrorToast("修改失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks, which would otherwise keep updating the views of a
        // destroyed activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
