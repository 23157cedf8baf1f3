/*
 * Stand-in for UMeng share (com.umeng.socialize.bean.SHARE_MEDIA): own code written from this
 * app's callers; only the platforms the app names. Plain enum.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    SINA,
    WEIXIN,
    WEIXIN_CIRCLE
}
