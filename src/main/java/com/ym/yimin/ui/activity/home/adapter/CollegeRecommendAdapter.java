/*
 * Binds recommended CollegeBean items to item_college_recommend rows, showing a cover rounded by
 * the x43 dimension plus the Chinese and English names. It takes the same bean as
 * CollegeListAdapter but uses its own layout and leaves out the region.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.CollegeBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

/**
 * 院校详情推荐adapter
 */
public class CollegeRecommendAdapter extends BaseQuickAdapter<CollegeBean, BaseViewHolder> {

    public CollegeRecommendAdapter() {
        super(R.layout.item_college_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeBean item) {
        // Placeholder and error both use the default image, so the view has content while the
        // cover loads or if loading fails.
        GlideApp.with(mContext).load(item.getCover())
                .error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into((ImageView) helper.getView(R.id.item_img));

        helper.setText(R.id.name_tv, item.getChinesename());
        helper.setText(R.id.english_tv, item.getEnglishname());
    }
}
