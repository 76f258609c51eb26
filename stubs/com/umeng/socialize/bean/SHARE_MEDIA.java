// Stand-in for Umeng's SHARE_MEDIA (com.umeng.socialize.bean, not served here): the share targets the app
// names; ShareUtils sends to each one's app.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}
