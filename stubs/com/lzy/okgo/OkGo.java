// Stand-in for OkGo 3's OkGo (not served by any registry here): the entry point. init(Application)
// builds the OkHttp 3 client with a cookie jar that keeps cookies per host in SharedPreferences, and
// get/post/put/delete/patch start requests on it; cancelTag cancels those under way that carry the tag.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.BodyRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient;
    private CookieJarImpl cookieJar;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        cookieJar = new CookieJarImpl(new SPCookieStore(app));
        okHttpClient = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        return this;
    }

    public CookieJarImpl getCookieJar() {
        return cookieJar;
    }

    /** The client every request runs on (set by init). */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void cancelTag(Object tag) {
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> BodyRequest<T> post(String url) {
        return new BodyRequest<>("POST", url);
    }

    public static <T> BodyRequest<T> put(String url) {
        return new BodyRequest<>("PUT", url);
    }

    public static <T> BodyRequest<T> delete(String url) {
        return new BodyRequest<>("DELETE", url);
    }

    public static <T> BodyRequest<T> patch(String url) {
        return new BodyRequest<>("PATCH", url);
    }
}
