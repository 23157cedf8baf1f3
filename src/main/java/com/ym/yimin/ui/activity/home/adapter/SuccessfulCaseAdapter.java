/*
 * Shows the list of successful cases: each row gets the item's cover image with rounded corners,
 * its title and its creation time, and the row layout is set once in the constructor.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.SuccesssfulCaseBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

public class SuccessfulCaseAdapter extends BaseQuickAdapter<SuccesssfulCaseBean, BaseViewHolder> {

    public SuccessfulCaseAdapter() {
        super(R.layout.item_successful_case);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuccesssfulCaseBean item) {
        // The default image is shown while the cover loads and also when it fails or is missing.
        // The corner radius is the x40 dimension in pixels.
        GlideApp.with(mContext)
                .load(item.cover)
                .error(R.mipmap.icon_default_img)
                .placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x40)))
                .into((ImageView) helper.getView(R.id.iv_img));
        ((TextView) helper.getView(R.id.tv_title)).setText(item.title);
        ((TextView) helper.getView(R.id.tv_time)).setText(item.gmtCreated);
    }
}
