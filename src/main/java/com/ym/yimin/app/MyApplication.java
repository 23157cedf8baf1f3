package com.ym.yimin.app;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ym.yimin.net.bean.UserInfoBean;

/**
 * 文件描述：MyApplication类
 */
public class MyApplication extends Application {

    private static Context context;
    /**
     * Newest version the store offers, from app/index/findindex (HomeFragment); SettingUI compares it.
     */
    public static String sdkVersionCode;
    public static IWXAPI iwxapi;
    private static UserInfoBean userInfoBean;
    private static String vistorId;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");
    }

    public static Context getContext() {
        return context;
    }

    public static void setUserInfoBean(UserInfoBean bean) {
        userInfoBean = bean;
    }

    public static String getVistorId() {
        return vistorId;
    }

    public static void setVistorId(String id) {
        vistorId = id;
    }
}
