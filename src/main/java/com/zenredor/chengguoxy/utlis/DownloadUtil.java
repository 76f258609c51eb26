package com.zenredor.chengguoxy.utlis;

import android.net.Uri;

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

    /**
     * @param url      下载地址
     * @param saveDir  保存目录
     * @param fileName 文件名，为空时取 url 的最后一段
     */
    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        String name = StringUtils.isBlank(fileName) ? Uri.parse(url).getLastPathSegment() : fileName;
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    File dir = new File(saveDir);
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    File file = new File(dir, StringUtils.isBlank(name) ? "download" : name);
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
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
