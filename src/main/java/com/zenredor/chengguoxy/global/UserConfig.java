/*
 * Holds one shared UserInfoBean, created lazily with double-checked locking on the first
 * getInstance. setInstance swaps it without locking, and setting null makes the next getInstance
 * create a fresh empty bean.
 */
package com.zenredor.chengguoxy.global;

import com.zenredor.chengguoxy.feature.bean.UserInfoBean;

/**
 * 用户信息单例
 */

public class UserConfig {

    private UserConfig() {
    }

    public static UserInfoBean getInstance() {
        if (mLoginInfo == null) {
            synchronized (UserConfig.class) {
                if (mLoginInfo == null) {
                    mLoginInfo = new UserInfoBean();
                }
            }
        }
        return mLoginInfo;
    }

    public static void setInstance(UserInfoBean mLoginInfo) {
        UserConfig.mLoginInfo = mLoginInfo;
    }

    private static UserInfoBean mLoginInfo;

}
