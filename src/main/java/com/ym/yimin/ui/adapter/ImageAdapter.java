/*
 * Binds a grid of image tiles from ImageBean items, with both view types sharing the item_image
 * layout. Type 1 is an add tile that shows the ic_add_img resource and hides its clean button.
 * Type 2 loads the bean's url and shows the clean button. Taps on the image, and on the clean
 * button for type 2, are reported as child clicks to whatever listener the owner registers.
 */
package com.ym.yimin.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ImageBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

public class ImageAdapter extends BaseMultiItemQuickAdapter<ImageBean, BaseViewHolder> {
    public ImageAdapter() {
        // No initial list is passed, so rows come from data set on the adapter later. Each row's
        // view type comes from the bean's item type, which matches one of the two types registered
        // below.
        super(null);
        addItemType(1, R.layout.item_image);
        addItemType(2, R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                GlideApp.with(mContext).load(R.mipmap.ic_add_img)
                        .transform(new GlideRoundTransform(true, mContext.getResources().getDimensionPixelOffset(R.dimen.x6)))
                        .into((ImageView) helper.getView(R.id.iv_img));
                // setGone with false sets the view to GONE, so the add tile has nothing to remove.
                helper.setGone(R.id.iv_clean, false);
                helper.addOnClickListener(R.id.iv_img);
                break;
            case 2:
                GlideApp.with(mContext).load(item.url)
                        .transform(new GlideRoundTransform(true, mContext.getResources().getDimensionPixelOffset(R.dimen.x6)))
                        .into((ImageView) helper.getView(R.id.iv_img));
                helper.setGone(R.id.iv_clean, true);
                helper.addOnClickListener(R.id.iv_img);
                helper.addOnClickListener(R.id.iv_clean);
                break;
        }
    }
}
