/*
 * Converts between timestamps, Date objects and formatted strings, and buckets or splits time
 * spans for display. Each method builds its own SimpleDateFormat with the default locale and time
 * zone, and the string-to-string methods parse with one pattern and format with another method of
 * this class. Long and numeric-string timestamps are in seconds and are scaled by 1000;
 * strToDateStr alone takes milliseconds. Parse failures are printed and swallowed, so they yield
 * the current time or an empty string instead of an exception.
 */
package com.ym.yimin.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期转换工具类
 *
 */

public class DateUtils {

    // 时间戳（秒）转字符串
    public static String getDateToString(long time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // format(Object) takes a Number as epoch milliseconds, so the seconds are scaled by 1000
        // and the long product is formatted without building a Date.
        return sf.format(time * 1000);
    }

    // Date转字符串
    public static String getDateToString2(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(date);
    }

    // Date转字符串
    public static String getDateToString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    // String转Date
    public static Date getStringToDate(String string) {
        // Starts as the current time, so a string that does not match the dash pattern with
        // seconds yields now rather than null.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = format.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    // 日期字符串转换格式
    public static String getDateToString2(String string) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = "";
        try {
            str = getDateToString2(format.parse(string));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    // 年月字符串转换格式
    public static String getDateToString3(String string) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        String str = "";
        try {
            // The parsed year-month Date falls on day 1 at midnight, so the output is the dash
            // form with seconds at the start of that month; unparseable input gives an empty
            // string.
            str = getDateToString(format.parse(string));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    // 时间戳（秒）转字符串
    public static String getDateToString(long time, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        // Same seconds scaling as the one-argument version; an invalid pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException.
        return sf.format(time * 1000);
    }

    // 日期转字符串
    public static String getSimpleDateString() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        return sf.format(curDate);
    }

    // 日期转月份
    public static String getDateMonthString() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date();
        return sf.format(curDate);
    }

    // 日期转日期
    public static String getDateDayString() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        return sf.format(curDate);
    }

    // 获取六个月的数据
    public static ArrayList<String> getDateMonthArray() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);// 当前年
        int currentMonth = calendar.get(Calendar.MONTH) + 1;// 因为需要输入的年份月份要11表示十一月，但是calendar一月返回0
        ArrayList arrayList = new ArrayList<String>();
        for (int i = 0; i < 6; i++) {
            // Six consecutive months starting with the current one, and months past 12 wrap into
            // the next year: a current month of 10 yields 10, 11, 12, then 1, 2, 3 with the year
            // raised by one.
            int nowMonth = currentMonth + i;
            int nowYear = currentYear;
            if (nowMonth > 12) {
                nowMonth = nowMonth - 12;
                nowYear = nowYear + 1;
            }
            arrayList.add(nowYear + "年" + nowMonth + "月");
        }
        return arrayList;
    }

    /**
     * 获取当前时间的秒数
     */
    public static long getCurrentTimeMillis() {
        Calendar clender = Calendar.getInstance();
        // Whole seconds since the epoch, the unit getDifferenceTime compares against.
        long secondTime = clender.getTimeInMillis() / 1000;
        return secondTime;
    }

    // 最新 : 0-3 天以内 ， 本周 ： 4-7 天以内 ，本月：8-30天 ，三个月内：31-90天 ，三个月后：>90天
    public static String getDifferenceTime(long createTime) {
        long currentTime = getCurrentTimeMillis();
        // createTime is in seconds, so dividing the gap by 86400 gives whole days held in hour. A
        // gap of 345600 seconds is 4 days, which passes only the last test and returns the
        // this-week label. A future createTime gives zero or fewer days and returns the latest
        // label.
        int hour = (int) ((currentTime - createTime) / (60 * 60 * 24));
        if (hour > 90)
            return "三个月后";
        else if (hour > 30)
            return "三个月内";
        else if (hour > 7)
            return "本月";
        else if (hour > 3)
            return "本周";
        else
            return "最新";

    }

    // 获取标准时间Day
    public static String getStandarDay(String timeStr) {
        String day = "00";
        if (TextUtils.isEmpty(timeStr)) {
        } else {
            // timeStr is an end time in epoch seconds and the gap to now is in milliseconds; empty
            // input keeps 00, while a non-numeric string makes Long.parseLong throw.
            long end_time = Long.parseLong(timeStr) * 1000 - System.currentTimeMillis();// 距离结束时间的毫秒数
            // Division truncates toward zero. Values under 10 get a leading zero, and once the end
            // time has passed this also prefixes negative values.
            long dayLong = end_time / 1000 / 60 / 60 / 24;
            day = dayLong + "";
            if (dayLong < 10)
                day = "0" + dayLong;
        }
        return day;
    }

    // 获取标准时间把Hour
    public static String getStandarHour(String timeStr) {
        String Hour = "00";
        if (TextUtils.isEmpty(timeStr)) {
        } else {
            long end_time = Long.parseLong(timeStr) * 1000 - System.currentTimeMillis();// 距离结束时间的毫秒数
            long dayLong = end_time / 1000 / 60 / 60 / 24;
            // Hours left after removing whole days; with 90061 seconds remaining this is 1 day and
            // 25 - 24 = 1 hour.
            long hourLong = end_time / 1000 / 60 / 60 - (dayLong * 24);
            Hour = hourLong + "";
            if (hourLong < 10)
                Hour = "0" + hourLong;
        }
        return Hour;
    }

    // 获取标准时间Minute
    public static String getStandarMinute(String timeStr) {
        String Minute = "00";
        if (TextUtils.isEmpty(timeStr)) {
        } else {
            long end_time = Long.parseLong(timeStr) * 1000 - System.currentTimeMillis();// 距离结束时间的毫秒数
            long dayLong = end_time / 1000 / 60 / 60 / 24;
            long hourLong = end_time / 1000 / 60 / 60 - (dayLong * 24);
            // Minutes left after removing whole hours and days: for 90061 seconds remaining, 1501
            // - 60 - 1440 = 1.
            long minuteLong = end_time / 1000 / 60 - (hourLong * 60) - (dayLong * 24 * 60);
            Minute = minuteLong + "";
            if (minuteLong < 10)
                Minute = "0" + minuteLong;
        }
        return Minute;
    }

    /**
     * 时间戳转字符串
     */
    public static String strToDateStr(long time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time);
        return sf.format(date);
    }

    // calendar1不早于calendar2（按分钟比较）
    public static boolean contrastCalendar(Calendar calendar1,Calendar calendar2){
        // Dividing by 60000 drops seconds and milliseconds, so two calendars within the same
        // minute count as equal and give true.
        long calendar1_min = calendar1.getTimeInMillis() / 1000/60; //换算成分钟数
        long calendar2_min = calendar2.getTimeInMillis() / 1000/60; //换算成分钟数
        if(calendar1_min >= calendar2_min) {
            return true;
        }
        return false;
    }

    // calendar1需比calendar2晚指定的分钟数，否则提示并返回false
    public static boolean contrastCalendar(int radioIndex,Calendar calendar1,Calendar calendar2){
        // radioIndex 1, 2 and 3 need calendar1 to lead calendar2 by at least 10, 60 and 120 whole
        // minutes. Otherwise a toast names the limit and false is returned. Any other index skips
        // the check and returns true.
        if(radioIndex == 1){
            long calendar1_min = calendar1.getTimeInMillis() / 1000/60; //换算成分钟数
            long calendar2_min = calendar2.getTimeInMillis() / 1000/60; //换算成分钟数
            if(calendar1_min >= (calendar2_min + 10)) {
                return true;
            }
            ToastUtils.showShort("只可预约10分钟之后");
            return false;
        }else if(radioIndex == 2){
            long calendar1_min = calendar1.getTimeInMillis() / 1000/60; //换算成分钟数
            long calendar2_min = calendar2.getTimeInMillis() / 1000/60; //换算成分钟数
            if(calendar1_min >= (calendar2_min + 60)) {
                return true;
            }
            ToastUtils.showShort("只可预约1小时之后");
            return false;
        }else if(radioIndex == 3){
            long calendar1_min = calendar1.getTimeInMillis() / 1000/60; //换算成分钟数
            long calendar2_min = calendar2.getTimeInMillis() / 1000/60; //换算成分钟数
            if(calendar1_min >= (calendar2_min + 120)) {
                return true;
            }
            ToastUtils.showShort("只可预约2小时之后");
            return false;
        }
        return true;
    }
}
