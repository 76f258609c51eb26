/*
 * Second step of account cancellation: it checks identity with an SMS code sent to the phone
 * number stored in shared preferences. initData reads that number and shows it. It wires the send
 * button to request a code and start a countdown that keeps the button disabled, while a text
 * watcher keeps smsCode in step with the input. Submitting posts the number and code, and moves to
 * the success screen only when the server answers with status 204. The countdown's Disposable is
 * kept in a field so onDestroy can stop it.
 */
package com.zenredor.chengguoxy.feature.mine.subscribes;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityUnsubscribesSmsBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 注销 
 */
public class UnsubscribesSmsActivity extends BaseActivity<ActivityUnsubscribesSmsBinding> {
    /**
     * Handle of the current countdown. It is replaced each time a countdown starts and disposed in
     * onDestroy, so ticks stop updating the views once the activity is gone.
     */
    private Disposable mDisposable;
    /**
     * Latest text of smsEdit, updated on every change. It stays null until the user first types.
     */
    private  String smsCode;
    /**
     * Seconds already counted, which startInterval subtracts from 60. Only onComplete writes to
     * it, resetting it to 0.
     */
    private Integer TimeCount=0;

    @Override
    protected ActivityUnsubscribesSmsBinding getViewBinding() {
        return ActivityUnsubscribesSmsBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initView(View view) {
        viewBinding.navView.tvTitle.setText("注销账号核验身份");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        // The number is read once here and captured by both click handlers, so it is not re-read
        // while the screen stays open.
        String  phoneNumber =   RxSPTool.getString(mContext,Config.SP_Phone);
        viewBinding.phoneText.setText(phoneNumber);

        viewBinding.sendText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                sendCode(phoneNumber);
                // The request and the countdown start together; the countdown does not wait for
                // the request or depend on its outcome.
                startInterval();
            }
        });


        viewBinding.smsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                smsCode = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.submitText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // TextUtils.isEmpty treats both null (never typed) and a field cleared back to
                // empty as missing input.
                if(TextUtils.isEmpty(smsCode)){
                    ToastCustom.showErrorToast("请输入验证码");
                }else{
                    checkCode(phoneNumber);
                }
            }
        });

    }

    private void sendCode(String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        NetService.getInstance().postParam(NetApi.postSendSMSCode(), params, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int code) throws Exception {
            }

            @Override
            public void onError(String str) {
                System.out.println(str);
            }
        });
    }

    //向服务器核验验证码
    private void checkCode(String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", smsCode);
        NetService.getInstance().postParam(NetApi.postSMSLogin(), params, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int code) throws Exception {
                // Only status 204 counts as success. Any other status delivered to onSuccess shows
                // the wrong-code toast, while onError only prints the message.
                if (code == 204) {
                    startActivity(new Intent(mContext, UnsubscribesSuccessActivity.class));
                } else {
                    ToastCustom.showErrorToast("请输入正确的验证码");
                }
            }

            @Override
            public void onError(String str) {
                System.out.println(str);
            }
        });
    }

    private void startInterval() {
        // TimeCount is 0 when it is reset here, which gives 60 ticks; a value of 20 would give 60
        // - 20 = 40.
        int  finalCout;
        if(TimeCount==0){
            finalCout=60;
        }else {
            finalCout=60-TimeCount;
        }
        // interval emits 0, 1, 2 and so on, one second apart. take stops after finalCout values
        // and completes, and observeOn delivers each tick on the main thread so views can be
        // touched.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(finalCout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        // Disabling the button as soon as the subscription starts prevents a
                        // second overlapping countdown until onComplete re-enables it.
                        viewBinding.sendText.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long value) {
                        // Shows the seconds left as finalCout - value: with 60, the first tick
                        // (value 0) shows 60s and the last (value 59) shows 1s.
                        viewBinding.sendText.setText(String.format("重新发送（%ss）", finalCout - value));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        viewBinding.sendText.setEnabled(true);
                        viewBinding.sendText.setText("重新发送");
                        TimeCount=0;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
