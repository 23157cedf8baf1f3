package com.ym.yimin.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

/**
 * 文件描述：窗口相关工具
 */
public class WindowManagerUtil {

    /**
     * 从被点击的图片处放大打开新界面（系统不支持时为普通打开）
     */
    public static void startActivityCompatPhoto(Activity activity, View view, Intent intent) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view,
                view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    /**
     * 软键盘是否显示：可见区域比窗口矮出四分之一以上时认为键盘已弹出
     */
    public static boolean isSoftShowing(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom > 0 && screenHeight - rect.bottom > screenHeight / 4;
    }
}
