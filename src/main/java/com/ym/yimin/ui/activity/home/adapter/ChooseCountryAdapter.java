/*
 * Shows study-abroad countries in item_choose_country rows with Chinese and English names and a
 * rounded icon. The one row whose id matches the id given at construction gets an outlined
 * background.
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
 * 选择留学国家
 */
public class ChooseCountryAdapter extends BaseQuickAdapter<SchoolCountryBean, BaseViewHolder> {

    //选中的国家ID
    private String selectCountryId;

    /**
     * The selected id is fixed here and compared with each item's id in convert, so it must be
     * supplied before any row binds.
     */
    public ChooseCountryAdapter(String selectCountryId) {
        super(R.layout.item_choose_country);
        this.selectCountryId = selectCountryId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolCountryBean item) {
        helper.setText(R.id.name_tv, item.getChinesename());
        helper.setText(R.id.english_tv, item.getEnglishname());

        // No placeholder or error image is set here, unlike most of the other list adapters.
        GlideApp.with(mContext).load(item.getIcon())
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x12)))
                .into((ImageView) helper.getView(R.id.item_img));

        // Both branches set a background because holders are recycled; a reused row that was once
        // selected would otherwise keep the blue outline.
        if (selectCountryId.equals(item.getId())) {
            helper.itemView.setBackgroundResource(R.drawable.bg_blue_line_radius2);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.bg_white_radius2);
        }
    }
}
