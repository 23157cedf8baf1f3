/*
 * Fills item_study_success_case rows from StudySuccessCaseBean items with a cover, a title, a
 * country and a school. Only the bound item is read, so rows carry no state between binds.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.StudySuccessCaseBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

/**
 * 成功案例adapter
 */
public class StudySuccessCaseAdapter extends BaseQuickAdapter<StudySuccessCaseBean, BaseViewHolder> {

    public StudySuccessCaseAdapter() {
        super(R.layout.item_study_success_case);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudySuccessCaseBean item) {
        // Corners use the larger x43 dimension, the same radius as the college and camp cards.
        GlideApp.with(mContext).load(item.getCover())
                .error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into((ImageView) helper.getView(R.id.item_img));

        helper.setText(R.id.title_tv, item.getTitle());

        helper.setText(R.id.address_tv, item.getCountry());

        // Country and school are shown as given, each in its own text view.
        helper.setText(R.id.school_tv, item.getSchool());
    }
}
