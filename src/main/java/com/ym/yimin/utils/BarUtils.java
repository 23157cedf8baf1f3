package com.ym.yimin.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 文件描述：状态栏工具类
 */
public class BarUtils {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 标题栏下移状态栏的高度，内容绘制在透明状态栏之下
     */
    public static void setStatusBarPaddingTop(View view, Activity activity) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
