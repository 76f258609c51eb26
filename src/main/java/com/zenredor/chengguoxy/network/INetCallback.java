package com.zenredor.chengguoxy.network;

/**
 * describe 网络请求返回回调
 */

public interface INetCallback<T> {

    /**
     * describe 请求成功
     */

    void onSuccess(T response, int code) throws Exception;

    /**
     * describe 转化 response 数据,即请求到的数据
     */

    T convertResponse(Object response) throws Throwable;

    /**
     * describe 请求失败
     */

    void onError(String error);
}
