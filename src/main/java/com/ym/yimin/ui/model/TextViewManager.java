/*
 * Helpers that put drawables into TextView text. findImageSpan turns every bracketed token in a
 * string into the same image, and setImageSpan puts one image in front of a string. The other
 * methods set or clear a compound drawable on one side of a TextView. Images in spans are scaled
 * to 85% of their natural size and wrapped in CenterAlignImageSpan.
 */
package com.ym.yimin.ui.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.SpannableString;
import android.widget.TextView;

import com.ym.yimin.app.MyApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewManager {
    //表情匹配
    private static Pattern smilePattern  = Pattern.compile("\\[[^\\]]+\\]");

    public static final int DRAWABLE_LEFT=0;
    public static final int DRAWABLE_TOP=1;
    public static final int DRAWABLE_RIGHT=2;
    public static final int DRAWABLE_BOTTOM=3;

    public static SpannableString findImageSpan(Context context,String content,int drawableId){
        SpannableString ss = new SpannableString(content);
        Matcher m = smilePattern.matcher(content);
        while (m.find()) {
            // Each match gets its own Drawable, so changing the bounds of one does not affect the
            // others.
            Drawable drawable = context.getResources().getDrawable(drawableId);
            // Example: a 40x40 drawable is scaled to 34x34, since 40 × 0.85 = 34.
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.85f), (int) (drawable.getIntrinsicHeight() * 0.85f));
            CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable);
            ss.setSpan(centerAlignImageSpan, m.start(), m.end(), 1);
        }
        return ss;
    }

    //添加图片文字
    public static SpannableString setImageSpan(Context context,String str, int res) {
        // Placeholder text that the image covers; the image spans its 7 characters at the start.
        String name="[smile]";
        SpannableString spannableString = new SpannableString(name + str);
        Drawable drawable = context.getResources().getDrawable(res);
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.85f), (int) (drawable.getIntrinsicHeight() * 0.85f));
        CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable);
        spannableString.setSpan(centerAlignImageSpan, 0, name.length(), 1);
        return spannableString;
    }

    /**
    * TextView设置drawable置空
    * */
    public static void setTextDrawableNull(TextView textView){
        textView.setCompoundDrawables(null,null,null,null);
    }

    public static void setTextDrawable(TextView textView, @DrawableRes int imgRes,int Direction){
        Drawable drawable=MyApplication.getContext().getResources().getDrawable(imgRes);
        // setCompoundDrawables does not size the drawable itself, so its bounds must be set first.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // A Direction outside 0 to 3 leaves the TextView unchanged.
        if (Direction==DRAWABLE_LEFT){
            textView.setCompoundDrawables(drawable,null,null,null);
        }else if (Direction==DRAWABLE_TOP){
            textView.setCompoundDrawables(null,drawable,null,null);
        }else if (Direction==DRAWABLE_RIGHT){
            textView.setCompoundDrawables(null,null,drawable,null);
        }else if (Direction==DRAWABLE_BOTTOM){
            textView.setCompoundDrawables(null,null,null,drawable);
        }
    }

}
