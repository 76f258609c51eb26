/*
 * Sends HTTP requests through OkGo and passes each result to a caller-supplied callback. Most
 * methods run getHeader first, which puts the stored login token into OkGo's shared cookie store
 * for the target host and sets the token and Referer headers. Each success handler reads the
 * status code, asks the callback to turn the OkGo Response into the result object, then calls
 * onSuccess with both. Any Throwable from conversion or from the caller's own onSuccess goes to
 * onError, so onError may follow an onSuccess that threw partway. Transport failures go to onError
 * with the exception's message.
 */
package com.zenredor.chengguoxy.network;

import android.text.TextUtils;
import android.util.Log;

import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.global.MyApplication;
import com.zenredor.chengguoxy.utlis.TimeUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.CookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * describe 网络请求类
 */

public class NetService {

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built instance.
     */
    private volatile static NetService mNetService;

    /**
     * Getter method for property <tt>mNetService</tt>.
     *
     * @return property value of mNetService
     */
    public static NetService getInstance() {
        if (mNetService == null) {
            synchronized (NetService.class) {
                // Checked a second time inside the lock because another thread may have created
                // the instance while this one waited.
                if (mNetService == null) {
                    mNetService = new NetService();
                }
            }
        }
        return mNetService;
    }

    private NetService() {
        Gson gson = new Gson();

    }

    /**
     * describe  get请求
     */

    public void get(String url, final StringNetCallback callback) {
        // The callback's convertResponse receives the whole OkGo Response, not just the body, so
        // it can read both body and status.
        OkGo.<String>get(url).headers(getHeader(url)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int code = response.code();
                    String result = callback.convertResponse(response);
                    callback.onSuccess(result, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Throwable.getMessage may be null, so callers' onError must accept a null string.
                callback.onError(response.getException().getMessage());
            }
        });
    }

    //带请求参数的get 请求
    public void getParam(String url, HashMap<String, String> params, final StringNetCallback callback) {
        // The map entries are added to the query string of the GET; an empty map leaves the URL as
        // it is.
        OkGo.<String>get(url).headers(getHeader(url)).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int code = response.code();
                    String result = callback.convertResponse(response);
                    callback.onSuccess(result, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });

    }

    //带请参数的post请求
    public void postParam(String url, HashMap<String, String> params, final StringNetCallback callback) {
        // isMultipart(true) sends the parameters as multipart form fields, not URL-encoded form
        // data.
        OkGo.<String>post(url).headers(getHeader(url)).isMultipart(true).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int code = response.code();
                    String result = callback.convertResponse(response);
                    callback.onSuccess(result, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });
    }

    //发布文件夹，文件列表，附带参数

    public void postFileWithParam(String url, HashMap<String, String> params, ArrayList<File> files, final StringNetCallback callback) {
        // Each file in the list is attached under the same "addFiles" field name, alongside the
        // text params in one multipart body.
        OkGo.<String>post(url).isMultipart(true).headers(getHeader(url)).params(params).addFileParams("addFiles", files).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int code = response.code();
                    String result = callback.convertResponse(response);
                    callback.onSuccess(result, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });
    }

    /**
     * 修改文件夹，文件列表，附带内容
     */
    public void putFileWithParam(String url, HashMap<String, String> params, ArrayList<File> files, List<String> deleteFiles, final StringNetCallback callback) {
        // deleteFiles travel as repeated "deleteFiles" URL parameters, while params and the new
        // files under "addFiles" go into the multipart body.
        OkGo.<String>put(url).isMultipart(true).headers(getHeader(url)).params(params).addUrlParams("deleteFiles", deleteFiles).addFileParams("addFiles", files).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int code = response.code();
                    String result = callback.convertResponse(response);
                    callback.onSuccess(result, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });
    }

    public void putParam(String url, HashMap<String, String> params, final StringNetCallback callback) {
        OkGo.<String>put(url).headers(getHeader(url)).isMultipart(true).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int code = response.code();
                    // The body is never read here: onSuccess always gets an empty string plus the
                    // status code, so a subclass can only judge the result by the code.
                    String result = "";
                    callback.onSuccess(result, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });
    }

    //发送patch请求
    public void patchParam(String url, HashMap<String, String> params, final StringNetCallback callback) {
        // Does not go through getHeader: it sends only an Authorization header with the raw stored
        // token, which getToken turns into "" when none is stored, and sets no token cookie,
        // X-CSRFToken or Referer.
        OkGo.<String>patch(url).headers("Authorization", getToken()).isMultipart(true).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int code = response.code();
                    String result = callback.convertResponse(response);
                    callback.onSuccess(result, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });

    }

    /**
     * describe 提交文件带参数
     */

    public void postPunchWithParam(String url, HashMap<String, String> params, File file, final StringNetCallback callback) {
        // The upload's file name is computed once per call, when the request is built, and used as
        // the file name of the "picture" part.
        String timeAndHorstSring = TimeUtils.getTimeAndHorstSring();
        OkGo.<String>post(url).isMultipart(true).headers(getHeader(url))
                .params(params).params("picture", file, timeAndHorstSring).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int code = response.code();
                    String result = callback.convertResponse(response);
                    callback.onSuccess(result, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });
    }

    /**
     * describe Json 数据传输的post请求
     */

    @SuppressWarnings("unchecked")
    public <T> void postJson(String url, String json, final INetCallback<T> callback) {

        // The body is raw JSON with an explicit UTF-8 charset; json is sent as given, with no
        // check that it parses.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGo.<String>post(url).headers(getHeader(url)).upRequestBody(body).isMultipart(true).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int code = response.code();
                    // The generic result is cast to String: a callback whose convertResponse
                    // returns any other type throws ClassCastException here, which the catch below
                    // sends to onError.
                    String result = (String) callback.convertResponse(response);
                    // Unchecked cast back to T; it only holds up when T is String, as with
                    // StringNetCallback.
                    callback.onSuccess((T) result, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }


            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });

    }

    /**
     * describe  json 数据传输的put请求
     */
    @SuppressWarnings("unchecked")
    public <T> void putJson(String url, String json, final INetCallback<T> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGo.<String>put(url).headers(getHeader(url)).upRequestBody(body).isMultipart(true).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    int code = response.code();
                    String data = (String) callback.convertResponse(response);
                    callback.onSuccess((T) data, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });
    }

    //发送pathc请求
    @SuppressWarnings("unchecked")
    public <T> void patchJson(String url, String json, final INetCallback<T> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGo.<String>patch(url).headers(getHeader(url)).upRequestBody(body).isMultipart(true).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    int code = response.code();
                    String data = (String) callback.convertResponse(response);
                    callback.onSuccess((T) data, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });
    }

    /**
     * describe  普通 delete 请求
     */
    @SuppressWarnings("unchecked")
    public <T> void delete(String url, final INetCallback<T> callback) {
        // The plain delete sends no body; deleteJson below is the variant that carries a JSON
        // payload.
        OkGo.<String>delete(url).headers(getHeader(url)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int code = response.code();
                    String result = (String) callback.convertResponse(response);
                    callback.onSuccess((T) result, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }


            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });
    }

    /**
     * describe  json deleteg请求
     */

    @SuppressWarnings("unchecked")
    public <T> void deleteJson(String url, String json, final INetCallback<T> callback) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGo.<String>delete(url).headers(getHeader(url)).upRequestBody(body).isMultipart(true).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int code = response.code();
                    String result = (String) callback.convertResponse(response);
                    callback.onSuccess((T) result, code);
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(response.getException().getMessage());
            }
        });
    }

    /**
     * Needs an absolute http or https URL: HttpUrl.parse returns null for anything else, and
     * host() would then fail before any request is built.
     */
    private HttpHeaders getHeader(String requestUrl) {
        HttpHeaders headers = new HttpHeaders();
        HttpUrl url = HttpUrl.parse(requestUrl);
        String host = url.host();
        // The cookie is scoped to the request's host, so the token goes with every later request
        // to that host through OkGo's cookie jar, not only this one.
        Cookie cookie = new Cookie.Builder().name("token").value(RxSPTool.getString(MyApplication.self, Config.SP_TOKEN)).domain(host).build();
        CookieJarImpl cookieJar = OkGo.getInstance().getCookieJar();
        CookieStore cookieStore = cookieJar.getCookieStore();
        // Writes into OkGo's global cookie store, so each call replaces the host's "token" cookie
        // with whatever token is stored at that moment.
        cookieStore.saveCookie(url, cookie);
        Log.e("OkGo", "cookies: " + cookieStore.getAllCookie().size());
        String token = RxSPTool.getString(MyApplication.getContext(), Config.SP_TOKEN);
        // The header is set only when a token is stored; before login, requests go out with just
        // the Referer header.
        if (!TextUtils.isEmpty(token)) {
            headers.put("X-CSRFToken", token);
        }
        headers.put("Referer", "https://www.campus-app.example/api/");
        return headers;
    }

    /**
     * Used only by patchParam; it never returns null, so the Authorization header is at worst an
     * empty string.
     */
    private String getToken() {

        String token = RxSPTool.getString(MyApplication.getContext(), Config.SP_TOKEN);
        return TextUtils.isEmpty(token) ? "" : token;

    }


}
