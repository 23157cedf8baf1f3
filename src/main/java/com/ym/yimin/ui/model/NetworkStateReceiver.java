package com.ym.yimin.ui.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ym.yimin.utils.NetUtils;
import com.ym.yimin.utils.ToastUtils;

/**
 * 网络状态监听：网络断开时提示
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                && !NetUtils.isNetworkAvailable()) {
            ToastUtils.showShort("网络连接已断开，请检查网络设置");
        }
    }
}
