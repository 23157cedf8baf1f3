package com.ym.yimin.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：Activity栈管理；BaseActivity在创建和销毁时登记
 */
public class ActivityUtils {

    private static ActivityUtils instance;
    private final List<Activity> activities = new ArrayList<>();
    private long exitTime;

    public static ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈中该类的最新实例，没有时返回null
     */
    public Activity getActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * 双击退出：两秒内第二次按返回键时关闭所有页面
     */
    public void exitBy2Click() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            for (Activity activity : new ArrayList<>(activities)) {
                activity.finish();
            }
        }
    }
}
