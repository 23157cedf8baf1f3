package com.ym.yimin.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件描述：时间格式转换
 */
public class TimeUtil {

    /**
     * 把服务器时间（yyyy-MM-dd HH:mm:ss）转成pattern格式，解析失败时原样返回
     */
    public static String formatTimeDay2(String gmtCreated, String pattern) {
        if (TextUtils.isEmpty(gmtCreated)) {
            return gmtCreated;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(gmtCreated);
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return gmtCreated;
        }
    }
}
