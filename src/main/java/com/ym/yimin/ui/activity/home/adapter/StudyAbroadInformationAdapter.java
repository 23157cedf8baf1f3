/*
 * Fills item_study_abroad_information rows from StudyInfoBean items, each showing a cover rounded
 * by the x23 dimension, a title and the creation time. The base adapter calls convert for every
 * row it binds.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.StudyInfoBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

/**
 * 留学资讯adapter
 */
public class StudyAbroadInformationAdapter extends BaseQuickAdapter<StudyInfoBean, BaseViewHolder> {

    public StudyAbroadInformationAdapter() {
        super(R.layout.item_study_abroad_information);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyInfoBean item) {
        // The default image is used as both the placeholder and the error image.
        GlideApp.with(mContext).load(item.getCover())
                .error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                .into((ImageView) helper.getView(R.id.item_img));

        helper.setText(R.id.title_tv, item.getTitle());

        // The creation time is shown exactly as the bean returns it.
        helper.setText(R.id.time_tv, item.getGmtCreated());
    }
}
