/*
 * Fills each item_college_list row from a CollegeBean with a rounded cover, the Chinese and
 * English names and the region text. The base adapter inflates the layout and calls convert for
 * every bound row.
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
 * 学院列表adapter
 */
public class CollegeListAdapter extends BaseQuickAdapter<CollegeBean, BaseViewHolder> {

    public CollegeListAdapter() {
        super(R.layout.item_college_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeBean item) {
        // The default image covers both loading and failure; this chain also adds fitCenter after
        // the x43 rounding transform.
        GlideApp.with(mContext).load(item.getCover())
                .error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x43)))
                .fitCenter()
                .into((ImageView) helper.getView(R.id.item_img));

        helper.setText(R.id.name_tv, item.getChinesename());
        helper.setText(R.id.english_tv, item.getEnglishname());
        // The region is shown as given, with no formatting.
        helper.setText(R.id.address_tv, item.getRegion());
    }
}
