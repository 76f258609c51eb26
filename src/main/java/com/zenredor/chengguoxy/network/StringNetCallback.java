/*
 * Fixes the result type to String and takes the body of the OkGo Response as that String, leaving
 * onSuccess and onError to subclasses.
 */
package com.zenredor.chengguoxy.network;

import com.lzy.okgo.model.Response;

public abstract class StringNetCallback implements INetCallback<String> {

    @Override
    public String convertResponse(Object response) throws Throwable {
        String httpBody = "";
        Response resp = (Response) response;
        httpBody = (String) resp.body();
        if (httpBody instanceof String) {
            return httpBody;
        } else {
            Exception e = new Exception("response 类型错误，该回调只能使用String 类型");
            return null;
        }
    }
}
