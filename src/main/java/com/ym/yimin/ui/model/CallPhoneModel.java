package com.ym.yimin.ui.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话：打开拨号界面，号码已填好，由用户确认拨出
 */
public class CallPhoneModel {

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
