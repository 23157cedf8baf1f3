/*
 * Stand-in for the QQ SDK bundled with UMeng (com.umeng.qq.tencent.Tencent): own code written from
 * this app's callers; only the members the app calls. A plain stand-in: there is no QQ client
 * here, and the app only creates the instance.
 */
package com.umeng.qq.tencent;

import android.content.Context;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }
}
