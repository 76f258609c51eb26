/*
 * Logs in with a phone number and an SMS code, then decides between the home screen and the
 * student-binding form. setListener reads the number from the intent, shows it, requests a code
 * and starts a 60-second countdown that disables the resend button. Submit posts the phone and
 * code. 204 saves the cookie and fetches the student info, and any other status shows an error
 * toast. A 200 info reply stores the binding flag and opens HomeActivity. A different status or a
 * network error opens SetValidActivity. onDestroy disposes the latest countdown.
 */
package com.zenredor.chengguoxy.feature.login;

import android.content.Intent;
import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivitySmsCodeBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.UserInfoBean;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.zenredor.chengguoxy.utlis.Utils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SmsCodeActivity extends BaseActivity<ActivitySmsCodeBinding> {
    private String mPhoneNumber;
    private Integer TimeCount = 0;
    private Disposable mDisposable;

    @Override
    public void initView(View view) {
    }

    @Override
    public void setListener() {
        mPhoneNumber = getIntent().getStringExtra("mPhoneNumber");
        sendCode(mPhoneNumber);
        // If the extra is absent, the number is null and the message ends in "null" by string
        // concatenation.
        viewBinding.messageText.setText("验证码已发送至手机："+mPhoneNumber);

        viewBinding.sendText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                sendCode(mPhoneNumber);
                // Each resend starts a new countdown, which disables the button again on its first
                // tick.
                startInterval();
            }
        });

        viewBinding.submitText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                loginClick();
            }
        });

        startInterval();
    }

    private void startInterval() {
        // With TimeCount at 0 this gives a count of 60. Ticks 0 to 59 show 60s down to 1s, then
        // onComplete runs. A TimeCount of 20 would give 40.
        final int count = TimeCount == 0 ? (60) : (60 - TimeCount);
        Observable.interval(1, TimeUnit.SECONDS)
                .take(count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The button is disabled on each tick. The first tick comes one second
                        // after subscribing.
                        viewBinding.sendText.setEnabled(false);
                        viewBinding.sendText.setText(String.format("重新发送（%ss）",count - aLong));
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onComplete() {
                        viewBinding.sendText.setEnabled(true);
                        viewBinding.sendText.setText("重新发送");
                        // Resetting to 0 makes the next countdown run the full 60.
                        TimeCount = 0;
                    }
                });
    }

    private void loginClick() {
        String code = viewBinding.codeView.getText().toString();
        // A blank code, or one under 6 characters, makes the click do nothing.
        if (!StringUtils.isBlank(code) && code.length() >= 6){
            showLoadingDialog();
            String url = NetApi.postSMSLogin();
            HashMap<String, String> mData = new HashMap<>();
            mData.put("mobile", mPhoneNumber);
            mData.put("code", code);
            NetService.getInstance().postParam(url, mData, new StringNetCallback() {
                @Override
                public void onSuccess(String s, int code) throws Exception {
                    dismissLoadingDialog();
                    System.out.println(s);
                    // 204 is the only success. Any other status, a wrong code among them, gets the
                    // incorrect-code toast.
                    if (code == 204) {
                        Utils.saveCookie();
                        getUserInfo();
                    } else {
                        ToastCustom.showErrorToast("请输入正确的验证码");
                    }
                }

                @Override
                public void onError(String s) {
                    dismissLoadingDialog();
                    System.out.println(s);
                }
            });
        }
    }

    private void sendCode(String phone) {
        // Every cookie in OkGo's store is cleared before a code is requested, so this request and
        // the login after it start without cookies from an earlier session.
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        String url = NetApi.postSendSMSCode();
        HashMap<String, String> mData = new HashMap<>();
        mData.put("mobile", phone);
        NetService.getInstance().postParam(url, mData, new StringNetCallback() {
            @Override
            public void onSuccess(String s, int code) throws Exception {
            }

            @Override
            public void onError(String s) {
                System.out.println(s);
            }
        });
    }

    /**
     * Wraps Utils.saveCookie. getUserInfo calls it before the info request.
     */
    private void saveToken() {
        Utils.saveCookie();
    }

    private void getUserInfo() {
        saveToken();
        String url = NetApi.getStudentInfo();
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String s, int code) throws Exception {
                System.out.println(s);

                // 200 means a student record exists. The bean is only printed, the binding flag is
                // set to "1", the cookie is saved again, and HomeActivity replaces this screen.
                if (code == 200) {
                    UserInfoBean dataBean = new Gson().fromJson(s, UserInfoBean.class);
                    System.out.println(dataBean);
                    RxSPTool.putString(mContext, Config.SP_isBinding, "1");
                    Utils.saveCookie();
                    startActivity(new Intent(SmsCodeActivity.this, HomeActivity.class));
                    finish();
                } else {
                    // Other statuses and network errors open SetValidActivity without finishing,
                    // so going back returns here.
                    Intent intent = new Intent();
                    intent.setClass(mContext, SetValidActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String s) {
                System.out.println(s);
                Intent intent = new Intent();
                intent.setClass(mContext, SetValidActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected ActivitySmsCodeBinding getViewBinding() {
        return ActivitySmsCodeBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer reach the views of a destroyed activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
