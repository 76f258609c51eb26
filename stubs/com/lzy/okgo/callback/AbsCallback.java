// Stand-in for OkGo 3's callback base (not served by any registry here). convertResponse runs on
// OkHttp's thread; onSuccess and onError run on the main thread. Every HTTP response,
// whatever its code, goes to onSuccess; onError is for transport or conversion failures and always
// carries an exception.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        response.getException().printStackTrace();
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
