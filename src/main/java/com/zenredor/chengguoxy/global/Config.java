/*
 * Holds app-wide constants: shared-preference keys, request and mode codes, and request state and
 * scope strings for the wx login flow.
 */
package com.zenredor.chengguoxy.global;

public class Config {
    public static String ALPhone_code = "YOUR_ALIYUN_PHONE_AUTH_SECRET";
    public static final String wxAppId = "YOUR_WECHAT_APP_ID";
    public static final int RET_REFRESH = 100;
    public static final String CONFIG_RefreshTIME = "loginTokenTime";
    public static final String SP_Privacy = "SP_Privacy";
    public static final String SP_isPrivate = "is_Private";
    public static final String SP_Phone = "SP_Phone";
    /**
     * WelcomeActivity treats any non-blank value under this key as bound and goes straight home.
     */
    public static final String SP_isBinding = "isBinding";
    public static final String SP_PunchTime = "SP_PunchTime";
    public static final String SP_ProjectName = "projectName";
    public static final String SP_ProjectId = "projectId";
    /**
     * WX_LOGIN_BIND is also the starting value of Status.wxMode.
     */
    public static final int WX_LOGIN_BIND = 9;// 微信登录绑定手机号
    public static final int WX_PHONE_BIND = 10;// 绑定手机号成功
    public static final int WX_PHONE_UNBIND = 12;
    public static final String APP_StoreUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.guduokeji.chuzhi";//应用商店链接

    /**
     * Unlike the keys above these are non-final and can be reassigned at run time; the value
     * stored under SP_TOKEN decides login on launch, and logout removes it together with SP_Phone,
     * SP_ProjectId and SP_ProjectName.
     */
    public static String SP_SESSIONID = "sp_sessionid";
    public static String SP_TOKEN = "sp_token";

    public static String reqState = "wechat_login";
    public static String reqState2 = "wechat_binding";
    public static String reqScope = "snsapi_userinfo";

    public static String history_List = "history_List";
}
