/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.bean.SHARE_MEDIA): the platforms one shares to
 * or signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA,
    QZONE,
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    SMS,
    EMAIL,
    MORE
}
