/*
 * Builds SpannableStrings that give one character range a different text size or color, taking
 * both values from resources through the application context.
 */
package com.ym.yimin.utils;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.ym.yimin.app.MyApplication;

/**
 * Description: 展示文字不同的颜色，大小
 */

public class SpannableUtils {

    /**
     * 使用dimensions文件里面的字体大小
     */
    public static SpannableString textSizeSpan(String str, int start, int end, int res) {
        final SpannableString sp = new SpannableString(str);
        AbsoluteSizeSpan textSizeSpan1 = new AbsoluteSizeSpan(MyApplication.getContext().getResources().getDimensionPixelSize(res));
        sp.setSpan(textSizeSpan1, start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    // end为-1时，着色末尾的start个字符
    public static SpannableString colorSpan(String str, int start, int end, int res) {
        if(end == -1){
            // With end -1, start becomes a count from the end: for abcdef and start 2 the span
            // covers indices 4 to 6, that is ef. The spans are inclusive-exclusive, so text
            // inserted at the start of the range takes the style.
            end = str.length();
            start = end-start;
        }

        final SpannableString sp = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(res));
        sp.setSpan(colorSpan,start,end,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
