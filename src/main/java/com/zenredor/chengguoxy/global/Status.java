package com.zenredor.chengguoxy.global;

/**
 * 程序运行时状态
 * 这里的状态不是需要持久化的状态
 */
public class Status {

    /**
     * Held in memory only and reset on process restart.
     */
    public static int homeIndex = 0;
    //微信登录绑定状态
    public static int wxMode = Config.WX_LOGIN_BIND;


    //首页城市
    public static String city;

}
