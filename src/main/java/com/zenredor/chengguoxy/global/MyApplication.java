/*
 * Keeps a static handle to the application and, on every process start, sets up the OkGo network
 * client and toasts; the WeChat and push SDKs start only when bindingOther is called.
 */
package com.zenredor.chengguoxy.global;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate runs, so getContext returns null before that.
     */
    public static MyApplication self;
    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        self = this;
        // 请求和 Cookie 在第一个页面之前就要可用
        OkGo.getInstance().init(this);
        ToastUtils.init(this);
    }

    public static Context getContext() {
        return self;
    }

    /**
     * 用户同意隐私政策、进入首页后再初始化其他 SDK
     */
    public void bindingOther() {
        registerToWX();
        JPushInterface.init(this);
    }

    public void registerToWX() {
        mWxApi = WXAPIFactory.createWXAPI(this, Config.wxAppId, true);
        mWxApi.registerApp(Config.wxAppId);
    }
}
