// Stand-in for OkGo 3's body requests (POST/PUT/DELETE/PATCH; not served by any registry here).
// The body is, in this order: the one given to upRequestBody; multipart form data (text params, then
// one part per file) when files were added or isMultipart(true) has params; otherwise a url-encoded
// form of the params (empty when there are none). addUrlParams values go into the query string, once per value.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BodyRequest<T> extends Request<T, BodyRequest<T>> {

    private final String method;
    private boolean isMultipart;
    private RequestBody requestBody;
    /** Query-string params in order: name, value. */
    private final List<String[]> urlParams = new ArrayList<>();

    public BodyRequest(String method, String url) {
        super(url);
        this.method = method;
    }

    public BodyRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    /** One file part named key per file, uploaded under the file's own name. */
    public BodyRequest<T> addFileParams(String key, List<File> files) {
        for (File file : files) {
            fileParts.add(new FilePart(key, file, null));
        }
        return this;
    }

    public BodyRequest<T> addUrlParams(String key, List<String> values) {
        for (String value : values) {
            urlParams.add(new String[]{key, value});
        }
        return this;
    }

    public BodyRequest<T> upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    protected okhttp3.Request buildRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (String[] p : urlParams) {
            urlBuilder.addQueryParameter(p[0], p[1]);
        }
        return builder().url(urlBuilder.build()).method(method, body()).build();
    }

    private RequestBody body() {
        if (requestBody != null) {
            return requestBody;
        }
        if ((isMultipart && !paramMap.isEmpty()) || !fileParts.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : paramMap.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (FilePart part : fileParts) {
                String name = part.fileName != null ? part.fileName : part.file.getName();
                String type = URLConnection.guessContentTypeFromName(name);
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(part.key, name, RequestBody.create(mediaType, part.file));
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : paramMap.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return form.build();
    }
}
