/*
 * Stand-in for UMeng share (com.umeng.socialize.ShareAction): own code written from this app's
 * callers; only the members the app calls. A plain stand-in: there is no WeChat/QQ/Weibo client
 * here and no share board is shown. share() answers, on the main thread, onStart and then
 * onResult(platform) when sharing is marked available, else onError(platform,
 * Throwable("未安装客户端")); open() does the same for the first platform of the display list.
 * Test seam: setTestShareAvailable(boolean) marks sharing available (false at start).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static volatile boolean sShareAvailable;

    private SHARE_MEDIA mPlatform;
    private SHARE_MEDIA[] mDisplayList;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    /** Test seam: whether share() and open() succeed from now on. */
    public static void setTestShareAvailable(boolean available) {
        sShareAvailable = available;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplayList = platforms;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        answer(mPlatform);
    }

    public void open() {
        answer(mDisplayList != null && mDisplayList.length > 0 ? mDisplayList[0] : null);
    }

    private void answer(final SHARE_MEDIA platform) {
        final UMShareListener listener = mListener;
        final boolean available = sShareAvailable;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (available) {
                    listener.onResult(platform);
                } else {
                    listener.onError(platform, new Throwable("未安装客户端"));
                }
            }
        });
    }
}
