// Stand-in for OkGo 3's StringCallback (not served by any registry here): the body as a String
// ("" when empty), decoded with the response's charset (UTF-8 by default).
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}
