/*
 * Lists study-abroad countries as item_study_abroad_introduce rows with Chinese and English names
 * and an icon. It binds the same SchoolCountryBean as ChooseCountryAdapter but keeps no selection
 * state.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.SchoolCountryBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

/**
 * 留学导航adapter
 */
public class StudyAbroadIntroduceAdapter extends BaseQuickAdapter<SchoolCountryBean, BaseViewHolder> {

    public StudyAbroadIntroduceAdapter() {
        super(R.layout.item_study_abroad_introduce);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolCountryBean item) {
        helper.setText(R.id.name_tv, item.getChinesename());
        helper.setText(R.id.english_tv, item.getEnglishname());

        // Icons get the smaller x12 corner radius and, unlike those in the country chooser, a
        // default image while loading and on failure.
        GlideApp.with(mContext).load(item.getIcon())
                .error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x12)))
                .into((ImageView) helper.getView(R.id.item_img));
    }
}
