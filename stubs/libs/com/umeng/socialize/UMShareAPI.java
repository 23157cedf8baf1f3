/*
 * Stand-in for UMeng social login (com.umeng.socialize.UMShareAPI): own code written from this
 * app's callers; only the members the app calls. A plain stand-in: there is no QQ/Weibo client
 * here. getPlatformInfo answers, on the main thread, onStart and then onComplete(platform, 0, a
 * copy of the account map) for a platform that has a test account, else
 * onError(platform, 0, Throwable("未安装客户端")).
 * Test seam: setTestAccount(SHARE_MEDIA, Map) sets the account a platform answers
 * (keys the app reads: "uid", "name", "gender", "iconurl"); null removes it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> sAccounts = new EnumMap<>(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test seam: the account the platform answers from now on; null means "not installed". */
    public static synchronized void setTestAccount(SHARE_MEDIA platform, Map<String, String> account) {
        if (account == null) {
            sAccounts.remove(platform);
        } else {
            sAccounts.put(platform, new HashMap<>(account));
        }
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> account;
        synchronized (UMShareAPI.class) {
            account = sAccounts.containsKey(platform) ? new HashMap<>(sAccounts.get(platform)) : null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (account != null) {
                    listener.onComplete(platform, 0, account);
                } else {
                    listener.onError(platform, 0, new Throwable("未安装客户端"));
                }
            }
        });
    }

    /** No platform activity is ever started, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
