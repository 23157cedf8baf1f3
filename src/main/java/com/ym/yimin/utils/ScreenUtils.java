package com.ym.yimin.utils;

import android.content.res.Resources;

/**
 * 文件描述：屏幕尺寸（像素）
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
