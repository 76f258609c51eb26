// Stand-in for OkGo 3's CookieStore (not served by any registry here): where CookieJarImpl keeps
// cookies, per host.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    /** Stores the cookie under url's host, replacing one with the same name, domain and path. */
    void saveCookie(HttpUrl url, Cookie cookie);

    /** The unexpired cookies stored for url's host that match url. */
    List<Cookie> loadCookie(HttpUrl url);

    List<Cookie> getAllCookie();

    boolean removeAllCookie();
}
