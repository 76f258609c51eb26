/*
 * Verifies an SMS code for a phone number, then links the wxCode to the logged-in account before
 * sending the user on. setListener reads both values from the intent, requests a code at once and
 * starts a 60-second resend countdown. On submit, the phone and code are posted. A 204 reply saves
 * the cookie and posts the binding, and whatever that post returns, the student info is fetched. A
 * 200 info reply marks the account bound and opens HomeActivity. Any other result opens
 * SetValidActivity. mDisposable holds the latest countdown so that onDestroy can stop it.
 */
package com.zenredor.chengguoxy.feature.login;

import android.content.Intent;
import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivityPnlessCodeBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.UserInfoBean;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.Utils;
import com.google.gson.Gson;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class PnlessCodeActivity extends BaseActivity<ActivityPnlessCodeBinding> {
    private String mPhoneNumber;
    private String wxCode;
    /**
     * Subtracted from 60 in startInterval to size the countdown; onComplete resets it to 0.
     */
    private Integer TimeCount = 0;
    /**
     * Subscription of the most recently started countdown, kept so that onDestroy can dispose it.
     */
    private Disposable mDisposable;
    @Override
    public void initView(View view) {
    }

    @Override
    public void setListener() {
        mPhoneNumber = getIntent().getStringExtra("mPhoneNumber");
        wxCode = getIntent().getStringExtra("wxCode");
        // The first code is requested as soon as the screen sets up its listeners, before any
        // click.
        sendCode(mPhoneNumber);
        viewBinding.sendText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                sendCode(mPhoneNumber);
                // Resending also starts a new countdown, which disables this button again on its
                // first tick.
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
        // With TimeCount at 0 both branches give 60. interval emits 0, 1, …, 59, so the label
        // shows 60s down to 1s, and onComplete fires after the 60th tick.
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
                        // The button is disabled on the first tick, one second after subscribing,
                        // not at the moment the countdown starts.
                        viewBinding.sendText.setEnabled(false);
                        viewBinding.sendText.setText(String.format("发送（%ss）",count - aLong));
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onComplete() {
                        // After the last tick the button is usable again, and TimeCount goes back
                        // to 0 so the next countdown is a full 60.
                        viewBinding.sendText.setEnabled(true);
                        viewBinding.sendText.setText("重新发送");
                        TimeCount = 0;
                    }
                });
    }

    private void loginClick() {
        String code = viewBinding.codeView.getText().toString();
        // A blank code, or one shorter than 6 characters, makes the click do nothing. Longer codes
        // are sent as typed.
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
                    // Only 204 counts as a successful login. The cookie is saved first, then
                    // bindingWeiChat starts. Any other status only closes the loading dialog.
                    if (code == 204) {
                        Utils.saveCookie();
                        bindingWeiChat();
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

    private void bindingWeiChat() {
        String url = NetApi.postBindWeiChat();
        HashMap<String, String> mData = new HashMap<>();
        // wxCode is null if the previous screen had none, and it is sent as it is, alongside the
        // fixed source value.
        mData.put("wxCode", wxCode);
        mData.put("wxCodeSource", "mobile-app");
        NetService.getInstance().postParam(url, mData, new StringNetCallback() {
            @Override
            public void onSuccess(String s, int code) throws Exception {
                System.out.println(s);
                // Both success and error continue to getUserInfo, so the outcome of the binding
                // never stops the flow.
                getUserInfo();
            }
            @Override
            public void onError(String s) {
                System.out.println(s);
                getUserInfo();
            }
        });
    }
    private void getUserInfo() {
        String url = NetApi.getStudentInfo();
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String s, int code) throws Exception {
                System.out.println(s);
                // 200 means the student info exists. The parsed bean is only printed, the binding
                // flag is stored as "1", and HomeActivity replaces this screen.
                if (code == 200) {
                    UserInfoBean dataBean = new Gson().fromJson(s, UserInfoBean.class);
                    System.out.println(dataBean);
                    RxSPTool.putString(mContext, Config.SP_isBinding, "1");
                    startActivity(new Intent(PnlessCodeActivity.this, HomeActivity.class));
                    finish();
                } else {
                    // Any other status, like a network error, opens SetValidActivity without
                    // finishing, so this screen stays on the back stack.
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
    protected ActivityPnlessCodeBinding getViewBinding() {
        return ActivityPnlessCodeBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch the views of a destroyed activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
