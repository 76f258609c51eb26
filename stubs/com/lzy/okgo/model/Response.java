// Stand-in for OkGo 3's Response (not served by any registry here): what a callback receives, the
// HTTP code and converted body after a response, or the exception after a transport failure
// (code -1).
package com.lzy.okgo.model;

public class Response<T> {

    private final int code;
    private final T body;
    private final Throwable exception;

    public Response(int code, T body, Throwable exception) {
        this.code = code;
        this.body = body;
        this.exception = exception;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
