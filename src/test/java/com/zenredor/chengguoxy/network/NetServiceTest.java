/*
 * Checks, against a local HTTP server on a free port, which token headers NetService attaches to
 * requests. The server's handler records each request's Cookie, X-CSRFToken and Authorization
 * headers, three entries per request. It records them under a lock, because the handler runs on
 * the server's threads, and answers 204 with no body. The test saves a stale token cookie in
 * OkGo's cookie store and a new token in shared preferences under Config.SP_TOKEN. It then sends a
 * GET and a PATCH, waiting for each through a callback that writes the status into a one-element
 * array. The stored token must replace the old cookie in the GET and reach the PATCH as
 * Authorization.
 */
package com.zenredor.chengguoxy.network;

import static org.junit.Assert.assertEquals;

import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;
import com.vondear.rxtool.RxSPTool;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.global.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** The session rule every job rests on: each request carries the stored token. */
@RunWith(RobolectricTestRunner.class)
public class NetServiceTest {

    @Test
    public void requestsCarryTheStoredToken() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the default. The URL
        // below reads the real port back from getAddress.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", ex -> {
            synchronized (seen) {
                seen.add(ex.getRequestHeaders().getFirst("Cookie"));
                seen.add(ex.getRequestHeaders().getFirst("X-CSRFToken"));
                seen.add(ex.getRequestHeaders().getFirst("Authorization"));
            }
            // A response length of -1 tells HttpServer that the 204 has no body.
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        http.start();
        try {
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/student/me/";
            // a cookie an earlier session left behind, as the server set it
            OkGo.getInstance().getCookieJar().getCookieStore()
                    .saveCookie(HttpUrl.parse(url), Cookie.parse(HttpUrl.parse(url), "token=old; Path=/"));
            RxSPTool.putString(RuntimeEnvironment.getApplication(), Config.SP_TOKEN, "abc123");
            // A one-element array lets the anonymous callback write the status. 0 means no answer
            // yet, and -1 marks onError.
            int[] code = {0};
            StringNetCallback callback = new StringNetCallback() {
                @Override
                public void onSuccess(String data, int status) {
                    code[0] = status;
                }

                @Override
                public void onError(String message) {
                    code[0] = -1;
                }
            };
            // as a cookie and CSRF header, over an old cookie
            NetService.getInstance().get(url, callback);
            AppFlow.waitFor(() -> code[0] != 0);
            assertEquals(204, code[0]);
            // a PATCH sends it as Authorization
            code[0] = 0;
            NetService.getInstance().patchParam(url, new HashMap<>(), callback);
            AppFlow.waitFor(() -> code[0] != 0);
            assertEquals(204, code[0]);
            // Entries 0 to 2 belong to the GET: the cookie carries abc123 instead of old, the CSRF
            // header repeats the token, and there is no Authorization header.
            assertEquals(Arrays.asList("token=abc123", "abc123", null), seen.subList(0, 3));
            // Index 5 is the PATCH's Authorization header. Its Cookie and CSRF entries at 3 and 4
            // are not checked.
            assertEquals("abc123", seen.get(5));
        } finally {
            // The server is stopped in finally, so a failed assertion still frees the port. A
            // delay of 0 stops it without waiting for open exchanges.
            http.stop(0);
        }
    }
}
