/*
 * First step of changing the phone number: proves ownership of the stored current number by SMS
 * code before opening ChangePhoneActivity. initData reads the saved phone, shows it, sends a code
 * and starts the countdown straight away, and the resend button repeats those two steps.
 * submitClick posts the number and the entered code to the SMS login endpoint and moves on only on
 * a 204 reply. The countdown subscription is kept in mDisposable and disposed in onDestroy.
 */
package com.zenredor.chengguoxy.feature.mine;

import android.content.Intent;
import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityChangeSmsBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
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

public class ChangeSmsActivity extends BaseActivity<ActivityChangeSmsBinding> {
    /**
     * Only ever zero in this class, so each countdown is a full 60 seconds.
     */
    private Integer TimeCount = 0;
    private Disposable mDisposable;
    /**
     * Current phone number as stored in preferences, used both for sending the code and for
     * checking it.
     */
    private String mPhoneNumber;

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
        // Runs when the screen loads, so a code is requested without any tap; the stored value is
        // sent as is.
        mPhoneNumber = RxSPTool.getString(mContext, Config.SP_Phone);
        viewBinding.messageText.setText("验证码已发送至手机：" + mPhoneNumber);
        sendCode(mPhoneNumber);
        startInterval();
    }

    @Override
    public void setListener() {
        //发送短信
        viewBinding.sendText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Resend uses the same stored number; the countdown disables this button from its
                // first tick until it completes.
                sendCode(mPhoneNumber);
                startInterval();
            }
        });
        //提交
        viewBinding.submitText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                submitClick();
            }
        });
    }

    @Override
    protected ActivityChangeSmsBinding getViewBinding() {
        return ActivityChangeSmsBinding.inflate(this.getLayoutInflater(), baseBinding.getRoot(), true);
    }

    private void startInterval() {
        //倒计时60s
        int time = TimeCount.intValue() == 0 ? 60 : 60 - TimeCount.intValue();
        // One value per second on the main thread, 60 values in all, so the label counts from 60s
        // down to 1s before onComplete.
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
                        TimeCount = 0;
                    }
                });
    }

    private void sendCode(String mobile) {
        String url = NetApi.postSendSMSCode();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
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
        String smsCode = Objects.requireNonNull(viewBinding.codeView.getText()).toString();
        // A code shorter than six characters returns silently, with no toast and no request.
        if (StringUtils.isBlank(smsCode) || smsCode.length() < 6) {
            return;
        }
        //向服务器核验当前手机号的验证码
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mPhoneNumber);
        params.put("code", smsCode);
        // Reuses the SMS login endpoint to verify the code for the current number; only a 204
        // reply counts as correct.
        NetService.getInstance().postParam(NetApi.postSMSLogin(), params, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int code) throws Exception {
                if (code == 204) {
                    // Opens the new-number screen without finishing this one, so back returns
                    // here.
                    startActivity(new Intent().setClass(mContext, ChangePhoneActivity.class));
                } else {
                    // Any other status, e.g. 400, is shown as a wrong code.
                    ToastCustom.showErrorToast("请输入正确的验证码");
                }
            }

            @Override
            public void onError(String str) {
                // Network failures are only printed; the user sees no message.
                System.out.println(str);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick reaches the views after destruction.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
