package com.ym.yimin.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * 文件描述：取名字的首字母（A-Z），汉字按GB2312区位码取拼音首字母，其他返回"#"
 */
public class LetterUtils {

    /**
     * GB2312一级汉字（按拼音排序）中各声母开始的区位码，最后一项为一级汉字的结束
     */
    private static final int[] SEC_POS_VALUES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594,
            2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925,
            5249, 5590};
    private static final char[] FIRST_LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K',
            'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    public static String getLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char first = name.charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(first).toUpperCase(Locale.US);
        }
        try {
            byte[] bytes = String.valueOf(first).getBytes("GB2312");
            if (bytes.length == 2) {
                int secPosValue = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
                for (int i = 0; i < FIRST_LETTERS.length; i++) {
                    if (secPosValue >= SEC_POS_VALUES[i] && secPosValue < SEC_POS_VALUES[i + 1]) {
                        return String.valueOf(FIRST_LETTERS[i]);
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "#";
    }
}
