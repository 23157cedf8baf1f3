/*
 * Fills the home page's middle list. Each HomeCenterBean supplies a background drawable, an image
 * path, and the title and content text for one item_home_center row.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.HomeCenterBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

/**
 * 首页中间列表adapter
 */
public class HomeCenterAdapter extends BaseQuickAdapter<HomeCenterBean, BaseViewHolder> {

    public HomeCenterAdapter() {
        super(R.layout.item_home_center);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCenterBean item) {

        // The bean's drawable becomes the view's background, separate from the image Glide loads
        // into the same view as its content.
        helper.setBackgroundRes(R.id.item_img, item.getBgDrawableRes());

        // Loaded as a bitmap with DiskCacheStrategy.RESOURCE, so the decoded and transformed
        // result is cached on disk; a dedicated top-list background serves as both placeholder and
        // error image.
        GlideApp.with(mContext).asBitmap().load(item.getPath())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.icon_home_top_list_bg).placeholder(R.mipmap.icon_home_top_list_bg)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into((ImageView) helper.getView(R.id.item_img));

        helper.setText(R.id.item_name_tv, item.getTitle());
        helper.setText(R.id.item_des_tv, item.getContent());

    }
}
