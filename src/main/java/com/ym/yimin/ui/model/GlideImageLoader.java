/*
 * Loads banner images with Glide for the banner library, from either a BannerBean or a plain
 * string URL. Every load is center-cropped at high priority, with only transformed resources kept
 * in the disk cache. Slides of type "index" get no placeholder or error image, while the other
 * cases fall back to the default top-list background. Any other path type loads nothing.
 */
package com.ym.yimin.ui.model;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.BannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Describe:自定义轮播图片加载
 */

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // RESOURCE caches the decoded, transformed image rather than the original download.
        RequestOptions options=new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);

        if (path instanceof BannerBean) {
            BannerBean home2Bean = (BannerBean) path;
            // Only the exact slider type "index" skips the placeholder and error image.
            if (home2Bean.getSlidertype().equals("index")) {

                GlideApp.with(context)
                        .load(home2Bean.getImage())
                        .apply(options)
                        .centerCrop()
                        .into(imageView);

            } else {
                GlideApp.with(context)
                        .load(home2Bean.getImage())
                        .apply(options)
                        .error(R.mipmap.icon_home_top_list_bg)
                        .placeholder(R.mipmap.icon_home_top_list_bg)
                        .centerCrop()
                        .into(imageView);
            }

        } else if (path instanceof String) {

            GlideApp.with(context)
                    .load(path.toString())
                    .apply(options)
                    .error(R.mipmap.icon_home_top_list_bg)
                    .placeholder(R.mipmap.icon_home_top_list_bg)
                    .centerCrop()
                    .into(imageView);
        }
    }
}
