package com.ym.yimin.ui.model;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆角图片：isCenterCrop先居中裁剪到目标大小；setExceptCorner指定保持直角的角
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.ym.yimin.ui.model.GlideRoundTransform";
    private final boolean isCenterCrop;
    private final int radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public GlideRoundTransform(boolean isCenterCrop, int radius) {
        this.isCenterCrop = isCenterCrop;
        this.radius = radius;
    }

    /**
     * 为true的角不做圆角
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = isCenterCrop ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) : toTransform;
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // the excepted corners are painted over with square quarters
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) {
            return false;
        }
        GlideRoundTransform other = (GlideRoundTransform) o;
        return other.isCenterCrop == isCenterCrop && other.radius == radius
                && other.exceptLeftTop == exceptLeftTop && other.exceptRightTop == exceptRightTop
                && other.exceptLeftBottom == exceptLeftBottom && other.exceptRightBottom == exceptRightBottom;
    }

    @Override
    public int hashCode() {
        return (ID + isCenterCrop + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + isCenterCrop + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom
                + exceptRightBottom).getBytes(CHARSET));
    }
}
