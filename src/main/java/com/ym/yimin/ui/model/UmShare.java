/*
 * Opens the share panel with Sina Weibo, QQ and WeChat, sends the given URL as text and reports
 * results to the listener.
 */
package com.ym.yimin.ui.model;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UmShare {
    public static void share(Activity activity,String url, UMShareListener umShareListener){
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .withText(url)
                .setCallback(umShareListener)
                .open();
    }
}
