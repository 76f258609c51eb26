/*
 * Copies the server's token cookie from OkGo's cookie store into shared preferences. Also
 * throttles clicks through one static timestamp for the whole app, and cuts the file name out of a
 * path.
 */
package com.zenredor.chengguoxy.utlis;

import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.vondear.rxtool.RxSPTool;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.global.MyApplication;
import com.zenredor.chengguoxy.network.NetApi;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 杂项工具
 */
public class Utils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    // 第一次点击总能通过
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 登录成功后，把服务器设置的 token cookie 存到本地（Config.SP_TOKEN），之后每个请求都带上它
     */
    public static void saveCookie() {
        HttpUrl url = HttpUrl.parse(NetApi.Base_URL);
        // Scans the cookies that match Base_URL. If several non-empty cookies are named token, the
        // last one written wins.
        for (Cookie cookie : OkGo.getInstance().getCookieJar().getCookieStore().loadCookie(url)) {
            if ("token".equals(cookie.name()) && !TextUtils.isEmpty(cookie.value())) {
                RxSPTool.putString(MyApplication.self, Config.SP_TOKEN, cookie.value());
            }
        }
    }

    /**
     * 距上次调用不足 1 秒时为 true
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        // One static time serves all callers, and rejected calls leave it unchanged.
        lastClickTime = now;
        return false;
    }

    /**
     * 路径中最后一个 "/" 之后的文件名（带后缀）
     */
    public static String getFileNameWithSuffix(String path) {
        // Without a '/', lastIndexOf returns -1 and the whole path comes back; a trailing '/'
        // gives an empty string.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
