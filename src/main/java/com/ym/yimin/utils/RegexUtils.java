package com.ym.yimin.utils;

import java.util.regex.Pattern;

/**
 * 文件描述：正则校验
 */
public class RegexUtils {

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && Pattern.matches("^1\\d{10}$", input);
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return input != null && Pattern.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$", input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return input != null && Pattern.matches("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$", input);
    }
}
