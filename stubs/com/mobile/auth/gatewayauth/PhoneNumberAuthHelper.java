// Stand-in for Aliyun one-click login's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth; the real one
// asks the mobile carrier, through its SDK and a paid key, for a token vouching for the SIM's number).
// Here the device's own line number (TelephonyManager.getLine1Number) is that answer: when it is known,
// getLoginToken calls onTokenSuccess with {"code":"600000","token":"<number>"}; when it is empty or
// cannot be read, onTokenFailed with an error code. Either comes on the main thread. No auth page is
// shown, so the UI config and SDK key are dropped and quitLoginPage / hideLoginLoading close nothing.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    private static final String TAG = "PhoneNumberAuthHelper";
    /** 获取 token 成功 */
    private static final String CODE_GET_TOKEN_SUCCESS = "600000";
    /** 获取 token 失败 */
    private static final String CODE_GET_TOKEN_FAIL = "600011";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    /** 单例；每次调用换成新的监听 */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    /** 结果立即就有，总在 timeout 之内 */
    public void getLoginToken(Context context, int timeout) {
        String number = null;
        String failure = "本机号码未知";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            number = tm.getLine1Number();
        } catch (SecurityException e) {
            failure = "没有读取本机号码的权限";
        }
        final String json;
        final boolean success = !TextUtils.isEmpty(number);
        try {
            json = success
                    ? new JSONObject().put("code", CODE_GET_TOKEN_SUCCESS).put("token", number).toString()
                    : new JSONObject().put("code", CODE_GET_TOKEN_FAIL).put("msg", failure).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (reporter.loggerEnable) {
            Log.d(TAG, "getLoginToken -> " + (success ? CODE_GET_TOKEN_SUCCESS : json));
        }
        mainHandler.post(() -> {
            if (success) {
                listener.onTokenSuccess(json);
            } else {
                listener.onTokenFailed(json);
            }
        });
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}
