package com.ym.yimin.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * 文件描述：给TextView设置左侧图片，保留其他方向的图片
 */
public class TextViewDrawable {

    /**
     * 没有固有尺寸的图片（如无size的shape）按字号一半的圆点大小显示
     */
    public static void setDrawableLeft(TextView textView, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            width = height = (int) (textView.getTextSize() / 2);
        }
        drawable.setBounds(0, 0, width, height);
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }
}
