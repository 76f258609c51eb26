/*
 * Singleton that owns one OkHttpClient; download enqueues a GET and, on response, streams the body
 * into saveDir/fileName while reporting percent progress. HTTP errors and IO errors both end in
 * onDownloadFailed, and onDownloadSuccess comes only after the file stream is closed.
 */
package com.zenredor.chengguoxy.utlis;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载。回调在 OkHttp 的后台线程
 */
public class DownloadUtil {

    private static final DownloadUtil INSTANCE = new DownloadUtil();

    private final OkHttpClient okHttpClient = new OkHttpClient();

    private DownloadUtil() {
    }

    public static DownloadUtil get() {
        return INSTANCE;
    }

    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closes the body on every exit path, including the HTTP error throw.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // Turning a non-2xx status into an IOException routes it to the same catch
                        // and failure callback.
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    File file = new File(saveDir, fileName);
                    // Returns -1 when the length is unknown, in which case no progress is
                    // reported.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    // FileOutputStream truncates an existing file of the same name; saveDir must
                    // already exist.
                    try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Multiplying in long keeps large files from overflowing: 4096 of
                                // 8192 bytes gives 50.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
