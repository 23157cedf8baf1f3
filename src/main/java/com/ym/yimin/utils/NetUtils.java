/*
 * Answers connectivity questions from the active network that ConnectivityManager reports through
 * the application context. Each query fetches fresh info and treats no active network as false.
 */
package com.ym.yimin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ym.yimin.app.MyApplication;

public class NetUtils {

    public static boolean isNetworkAvailable() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isAvailable();
    }

    public static boolean isWifi() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobile() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active, so every caller checks for null first.
        return cm.getActiveNetworkInfo();
    }

}
