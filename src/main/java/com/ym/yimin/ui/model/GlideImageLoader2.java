/*
 * Banner image loader that fits the whole image inside the view with fitCenter, with no
 * placeholder, error image or custom cache options. It accepts a BannerBean or a string path and
 * ignores any other type.
 */
package com.ym.yimin.ui.model;

import android.content.Context;
import android.widget.ImageView;

import com.ym.yimin.GlideApp;
import com.ym.yimin.net.bean.BannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Describe:自定义轮播图片加载
 */

public class GlideImageLoader2 extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {


        if (path instanceof BannerBean) {
            BannerBean home2Bean = (BannerBean) path;
            GlideApp.with(context)
                    .load(home2Bean.getImage())
                    .fitCenter()
                    .into(imageView);
        } else if (path instanceof String) {
            GlideApp.with(context)
                    .load(path.toString())
                    .fitCenter()
                    .into(imageView);
        }
    }
}
