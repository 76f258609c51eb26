/*
 * Runs the sign-in screen, which offers three routes. The first takes an 11-character phone number
 * and hands it to SmsCodeActivity. The second is a one-tap login through PhoneNumberAuthHelper,
 * whose token is posted to the server. The third sends a WeChat authorization request. The WeChat
 * and SMS routes stop with a toast until the agreement checkbox is ticked, while the one-tap route
 * does not read it and shows its own policy links. On first start choosePrivate shows a privacy
 * dialog whose acceptance is stored in shared preferences. EventBus registration in initView is
 * undone in onDestroy, and onResume hides any loading dialog a login route left open.
 */
package com.zenredor.chengguoxy.feature.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityLoginBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.OnePassResultBean;
import com.zenredor.chengguoxy.feature.bean.UserInfoBean;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.mine.UserAgreementActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.global.MyApplication;
import com.zenredor.chengguoxy.global.Status;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.zenredor.chengguoxy.utlis.Utils;
import com.zenredor.chengguoxy.widgets.PrivateDialog;
import com.zenredor.chengguoxy.wxapi.AnyEventType;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vondear.rxtool.RxSPTool;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Updated each time the field reaches exactly 11 characters. The send button is disabled at
     * every other length, so when loginClick runs this value matches the current text.
     */
    private String mPhoneNumber;
    /**
     * Holds the instance from getInstance in createLogin. The token callbacks use it to hide the
     * page's loading state and close the auth page.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Starts unticked each time this screen is created. Only the WeChat and SMS click handlers
     * read it.
     */
    private Boolean isChooseAgreement = false;

    boolean isChooseUser = false;

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // Paired with the unregister call in onDestroy. EventBus throws if the same subscriber is
        // registered twice without being unregistered.
        EventBus.getDefault().register(this);

        agreementText();
        //初始化发送按钮状态
        viewBinding.submitText.setEnabled(false);
        viewBinding.editPhone.setHint("请输入11位手机号");

        choosePrivate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WeChat route shows a loading dialog and then switches to another app. Coming back to
        // this screen, from there or from any other screen, hides the dialog here.
        dismissLoadingDialog();
    }

    @Override
    public void setListener() {

        /**
         * 勾选隐私协议
         */
        viewBinding.tvUserImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Each tap flips the flag and swaps the checkbox image to match. Nothing else in
                // this class changes the flag.
                isChooseAgreement = !isChooseAgreement;
                if (isChooseAgreement) {
                    viewBinding.tvUserImg.setImageResource(R.mipmap.login_choose);
                } else {
                    viewBinding.tvUserImg.setImageResource(R.mipmap.login_choose_nor);
                }
            }
        });

        /**
         * 一键登录
         */
        viewBinding.onePassText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The dialog opened here is closed by the token callbacks in createLogin, or by
                // onResume.
                showLoadingDialog();
                createLogin();
            }
        });

        /**
         * 微信登录
         */
        viewBinding.ivWeixin.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (!isChooseAgreement) {
                    ToastCustom.showMessageToast("请勾选已阅读并同意协议");
                    return;
                }
                // registerToWX runs just before WeiChatLogin, so the shared mWxApi is registered
                // when the request is sent.
                MyApplication.self.registerToWX();
                WeiChatLogin();
            }
        });

        viewBinding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button is enabled only at exactly 11 characters. Typing a 10th or 12th
                // character disables it again and restores the inactive background.
                if (viewBinding.editPhone.getText().length() == 11) {
                    viewBinding.submitText.setBackgroundResource(R.drawable.login_btn);
                    viewBinding.submitText.setEnabled(true);
                    mPhoneNumber = viewBinding.editPhone.getText() + "";
                } else {
                    viewBinding.submitText.setBackgroundResource(R.drawable.login_btnnor);
                    viewBinding.submitText.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        /**
         * 发送验证码
         */
        viewBinding.submitText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (!isChooseAgreement) {
                    ToastCustom.showMessageToast("请勾选已阅读并同意协议");
                    return;
                }
                loginClick();
            }
        });
    }

    /**
     * 微信登录
     */
    private void WeiChatLogin() {
        // Scope and state come from Config rather than being built per request.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = Config.reqScope;
        req.state = Config.reqState;
        // The global Status.wxMode is set before sendReq, so it already holds WX_LOGIN_BIND by the
        // time the request leaves.
        Status.wxMode = Config.WX_LOGIN_BIND;
        MyApplication.mWxApi.sendReq(req);
        // This dialog stays up until onResume runs on the return to this screen.
        showLoadingDialog();
    }

    /**
     * 一键登录
     */
    private void createLogin() {
        //获取唯一实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(LoginActivity.this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // The token JSON is parsed into OnePassResultBean and branched on its code string.
                // Only "600000" leads to a server call, "600001" only closes the loading dialog,
                // and any other code falls through to hideLoginLoading.
                Gson gson = new Gson();
                OnePassResultBean onePassResultBean = gson.fromJson(s, OnePassResultBean.class);
                if (onePassResultBean.getCode().equals("600001")) {
                    dismissLoadingDialog();
                }
                if (onePassResultBean.getCode().equals("600000")) {
                    dismissLoadingDialog();
                    // Stored cookies are cleared before the token is posted, so the login request
                    // carries no session from an earlier sign-in.
                    OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
                    String mobileToken = onePassResultBean.getToken();
                    String url = NetApi.postLoginOnePass();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobileToken", mobileToken);
                    NetService.getInstance().postParam(url, map, new StringNetCallback() {
                        @Override
                        public void onSuccess(String response, int code) throws Exception {
                            System.out.println(response);

                            // Success means status 204 only. The auth page closes, the binding
                            // flag "1" is saved, HomeActivity starts and this screen finishes, and
                            // then getUserInfo sends its request. Any other code, or a network
                            // error, shows a toast and does not call quitLoginPage.
                            if (code == 204) {
                                mPhoneNumberAuthHelper.quitLoginPage();
                                RxSPTool.putString(mContext, Config.SP_isBinding, "1");
                                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                finish();
                                getUserInfo();
                            } else {
                                ToastUtils.show("登录失败，请重试");
                            }

                        }

                        @Override
                        public void onError(String error) {
                            System.out.println(error);
                            ToastUtils.show("登录失败，请重试");
                        }
                    });
                }

                // Runs after every token result, including codes handled by neither branch, so the
                // auth page's own loading state is always cleared.
                mPhoneNumberAuthHelper.hideLoginLoading();
            }

            @Override
            public void onTokenFailed(String s) {
                // A failed token request closes the loading dialog and reports a timeout. No retry
                // is made here.
                System.out.println(s);
                dismissLoadingDialog();
                ToastUtils.show("请求超时");
            }
        });

        //设置控件属性
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "https://campus.example/user-service-policy.html")
                .setAppPrivacyTwo("《隐私政策》", "https://campus.example/privacy-policy.html")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#000000"))//隐私协议颜色
                .setNavHidden(true)      //取消导航栏
                .setLogoImgPath(String.valueOf(R.mipmap.mytel_app_launcher))
                .setSloganText("这是提示的文字内容")
                .setLogBtnText("一键登录2333")
                .setLogBtnHeight(44)
                .setLogBtnTextSizeDp(12)
                .setLogBtnTextColor(Color.parseColor("#000000"))
                .setSwitchAccHidden(false)
                .setSwitchAccText("其他方式登录")
                .setSwitchAccTextSizeDp(12)
                .create()
        );

        //设置自定义控件xml
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.login_other, new AbstractPnsViewDelegate() {
                    // No views in the login_other layout are wired up. The layout is only added to
                    // the auth page, which is fully configured before getLoginToken requests the
                    // token.
                    @Override
                    public void onViewCreated(View view) {

                    }
                })
                .build());

        //设置sdk日志开关
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        //设置sdk鉴权密钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(Config.ALPhone_code);

        //调用登录接口，实际token
        mPhoneNumberAuthHelper.getLoginToken(LoginActivity.this, 3000);
    }

    /**
     * 发送验证码
     */
    private void loginClick() {
        // Only opens SmsCodeActivity, passing the number under the "mPhoneNumber" extra. No code
        // is requested from this screen.
        Intent intent = new Intent();
        intent.setClass(mContext, SmsCodeActivity.class);
        intent.putExtra("mPhoneNumber", mPhoneNumber);
        startActivity(intent);
    }

    /**
     * 用户信息
     */
    private void getUserInfo() {
        // saveToken runs first, right after the one-tap login succeeded, and only then is the
        // student info request made.
        saveToken();
        String url = NetApi.getStudentInfo();
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int code) throws Exception {
                System.out.println(response);

                // The parsed user info is only printed. Nothing is stored or shown from it here.
                if (code == 200) {
                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(response, UserInfoBean.class);
                    System.out.println(userInfoBean);
                }

            }

            @Override
            public void onError(String error) {
                System.out.println(error);
            }
        });
    }

    private void saveToken() {
        Utils.saveCookie();
    }

    @Subscribe
    public void onEvent(AnyEventType event) {
        System.out.println("hello");
    }

    private void agreementText() {
        String userAgreement = "已阅读并同意《橙果校园隐私协议》";
        SpannableString spannableString = new SpannableString(userAgreement);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline and draws the span in the opaque colour
                // 0xFFFF7A33.
                ds.setUnderlineText(false);
                ds.setColor(0xFFFF7A33);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(mContext, UserAgreementActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("url", "https://campus.example/privacy-policy.html");
                startActivity(intent);
            }
        };
        // The text is 16 characters long and the first six are the lead-in words, so the range 6
        // to 16 covers the ten characters of the bracketed title. Only that part is coloured and
        // tappable.
        spannableString.setSpan(clickableSpan, 6, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps. Without it the title
        // would be styled but do nothing when tapped.
        viewBinding.tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvUserAgreement.setText(spannableString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    private void choosePrivate() {
        try {
            String isPrivate = RxSPTool.getString(MyApplication.self, Config.SP_isPrivate);
            // A blank preference means the dialog was never accepted, so it appears on every start
            // until sureClick stores "1".
            if (StringUtils.isBlank(isPrivate)) {
                PrivateDialog.getInstace()
                        .message("")
                        .sure("同意")
                        .cancle("退出应用")
                        .setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                            @Override
                            public void cancleClick() {
                                // Declining finishes this activity and every activity below it in
                                // the task, which leaves the app.
                                finishAffinity();
                            }

                            @Override
                            public void sureClick() {
                                isChooseUser = true;
                                RxSPTool.putString(mContext, Config.SP_isPrivate, "1");
                            }

                            @Override
                            public void userClick() {
                                // Rapid repeat taps are ignored, so the privacy page is not opened
                                // twice.
                                if (Utils.isFastClick())
                                    return;
                                Intent intent = new Intent();
                                intent.setClass(mContext, UserAgreementActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("url", "https://campus.example/privacy-policy.html");
                                startActivity(intent);
                            }

                            @Override
                            public void termsClick() {
                                Intent intent = new Intent();
                                intent.setClass(mContext, UserAgreementActivity.class);
                                intent.putExtra("type", 2);
                                intent.putExtra("url", "https://campus.example/user-service-policy.html");
                                startActivity(intent);
                            }
                        })
                        .create(this);
            }
        } catch (
                Exception e) {
            // Any exception while reading the preference or building the dialog is printed, and
            // the screen continues without the dialog.
            e.printStackTrace();
        }
    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        // Inflated into the base layout's root with attach set to true, so the login views sit
        // inside the shared base layout.
        return ActivityLoginBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

}
