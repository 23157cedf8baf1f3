package com.ym.yimin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ym.yimin.app.MyApplication;

/**
 * 文件描述：SharedPreferences工具类；值的类型由传入的对象决定
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "yimin";

    private static SharedPreferences getSp() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按object的类型存储
     */
    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = getSp().edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据，类型与默认值相同
     */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }

    public static boolean contains(String key) {
        return getSp().contains(key);
    }
}
