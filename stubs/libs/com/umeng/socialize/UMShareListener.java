/*
 * Stand-in for UMeng share (com.umeng.socialize.UMShareListener): own code written from this app's
 * callers; only the members the app implements. Plain interface.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
