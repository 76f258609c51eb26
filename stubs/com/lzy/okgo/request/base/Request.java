// Stand-in for OkGo 3's Request (not served by any registry here): the common part of a request
// (url, headers, params, tag) and execute(), which enqueues it on OkGo's OkHttp client and calls
// the callback back on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final LinkedHashMap<String, String> headerMap = new LinkedHashMap<>();
    /** Text params; a key holds one value and a later put replaces it. */
    protected final LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
    /** File params in order: field name, file, upload file name (null: the file's own name). */
    protected final List<FilePart> fileParts = new ArrayList<>();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R headers(HttpHeaders httpHeaders) {
        headerMap.putAll(httpHeaders.headersMap);
        return (R) this;
    }

    public R headers(String key, String value) {
        headerMap.put(key, value);
        return (R) this;
    }

    /** Entries with a null value are left out. */
    public R params(Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (e.getValue() != null) {
                paramMap.put(e.getKey(), e.getValue());
            }
        }
        return (R) this;
    }

    public R params(String key, File file, String fileName) {
        fileParts.add(new FilePart(key, file, fileName));
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract okhttp3.Request buildRequest();

    protected okhttp3.Request.Builder builder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headerMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        OkGo.getInstance().getOkHttpClient().newCall(buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                T body;
                try (okhttp3.Response r = rawResponse) {
                    body = callback.convertResponse(r);
                } catch (Throwable e) {
                    fail(callback, e);
                    return;
                }
                Response<T> response = new Response<>(rawResponse.code(), body, null);
                MAIN.post(() -> callback.onSuccess(response));
            }
        });
    }

    private static <T> void fail(AbsCallback<T> callback, Throwable e) {
        Response<T> response = new Response<>(-1, null, e);
        MAIN.post(() -> callback.onError(response));
    }

    protected static final class FilePart {
        final String key;
        final File file;
        final String fileName;

        FilePart(String key, File file, String fileName) {
            this.key = key;
            this.file = file;
            this.fileName = fileName;
        }
    }
}
