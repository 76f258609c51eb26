/*
 * Handles WeChat SDK callbacks: onCreate and onNewIntent pass the launching intent to the IWXAPI,
 * which calls back onReq or onResp on this activity. A granted auth response's code is routed by
 * its state value to a login request or to a bind request. A login for a registered account saves
 * the cookie, fetches the student info and opens HomeActivity; an unregistered one opens
 * PnlessActivity with the code. Every onResp call ends by finishing the activity, while these
 * network requests complete asynchronously afterwards.
 */
package com.zenredor.chengguoxy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenredor.chengguoxy.feature.bean.UserInfoBean;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.login.PnlessActivity;
import com.zenredor.chengguoxy.feature.login.SetValidActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.Utils;
import com.zenredor.chengguoxy.widgets.AndroidLoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxSPTool;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private IWXAPI wxAPI;
    public AndroidLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true asks the SDK to check the app signature. handleIntent then dispatches the
        // intent's data to onReq or onResp on this handler.
        wxAPI = WXAPIFactory.createWXAPI(this, Config.wxAppId, true);
        wxAPI.registerApp(Config.wxAppId);
        wxAPI.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this one, not the intent
        // the activity was created with.
        setIntent(intent);
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are only logged.
        Log.i("devlog","WXEntryActivity onReq:"+req);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Share responses are only printed, whatever their errCode.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//分享
            System.out.println("share");
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {//登录，取消或拒绝授权时不请求
            // The cast holds because the type was checked as COMMAND_SENDAUTH.
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            String code = authResp.code;
            // The code is posted before the state checks, so subscribers receive it for every granted
            // auth response, even one matching neither state. The state must be non-null here.
            EventBus.getDefault().post(code);
              // The two states are checked independently, so if both config values are equal,
              // login and binding both run with the same code.
              if (authResp.state.equals(Config.reqState)) {
                wxLoginClick(code);
                  }
              if (authResp.state.equals(Config.reqState2)) {
                wxbindingClick(code);
              }
    }
        // Reached for every response type and error code, including right after the asynchronous
        // requests are started.
        this.finish();
    }

    /*
    微信登录
     */
    private void wxLoginClick(String code) {
        // Clears stored cookies so the login request carries no earlier session.
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();//首先清除cookie
        String url = NetApi.postWXLogin();
        HashMap<String, String> params = new HashMap<>();
        params.put("wxCode", code);
        params.put("wxCodeSource", "mobile-app");
        NetService.getInstance().postParam(url,params, new StringNetCallback() {

            @Override
            public void onSuccess(String string, int statusCode) throws Exception {
                System.out.println(string);
                // Non-200 status codes fall through with no action.
                if (statusCode==200){
                    Gson gson=new Gson();
                    Map map=gson.fromJson(string,Map.class);
                    // The response must contain a Boolean "registered"; if it is missing, unboxing
                    // null throws a NullPointerException out of onSuccess.
                    if ((Boolean) map.get("registered")) {
                        Utils.saveCookie();
                        // The session cookie is saved before getUserInfo so that its request is
                        // sent as the logged-in user.
                        getUserInfo();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(WXEntryActivity.this, PnlessActivity.class);
                        intent.putExtra("wxCode", code);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                System.out.println(errorMsg);
            }
        });
    }

    /*
   获取用户信息
    */
    private void getUserInfo() {
        String url= NetApi.getStudentInfo();
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String s, int statusCode) throws Exception {
                System.out.println(s);
                if (statusCode == 200) {
                    Gson g= new Gson();
                    // The parsed bean is only printed.
                    UserInfoBean ub=g.fromJson(s,UserInfoBean.class);
                    System.out.println(ub);
                    //保存cookie 到本地
                    Utils.saveCookie();
                    // Marks the account as bound in shared preferences before opening the home
                    // screen.
                    RxSPTool.putString(WXEntryActivity.this,Config.SP_isBinding,"1");
                    startActivity(new Intent(WXEntryActivity.this, HomeActivity.class));
                    WXEntryActivity.this.finish();
                }
                if (statusCode == 404) {
                    // A 404 is treated like a network error, leading to SetValidActivity.
                    onError(s);
                }
            }

            @Override
            public void onError(String errorMsg) {
                System.out.println(errorMsg);
                //保存cookie 到本地
                Utils.saveCookie();
                Intent intent = new Intent();
                intent.setClass(WXEntryActivity.this, SetValidActivity.class);
                startActivity(intent);
            }
        });
    }


    /*
    绑定微信
     */
    private void wxbindingClick(String code) {
        String url= NetApi.postBindWeiChat();
        HashMap<String, String> params = new HashMap<>();
        params.put("wxCode", code);
        params.put("wxCodeSource", "mobile-app");
        NetService.getInstance().postParam(url,params, new StringNetCallback() {
            @Override
            public void onSuccess(String s, int statusCode) throws Exception {
                System.out.println(s);
                // Both success and error just go back; the status code and body are only logged.
                WXEntryActivity.this.onBackPressed();
            }

            @Override
            public void onError(String errorMsg) {
                System.out.println(errorMsg);
                WXEntryActivity.this.onBackPressed();
            }
        });
    }

}
