/*
 * Builds the property detail grid. Each HousePropertyDetailsGridBean gives a title, a left icon
 * and content text for one cell, and the cell at position 2 also gets an area unit appended.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.HousePropertyDetailsGridBean;
import com.ym.yimin.ui.model.TextViewManager;

import java.util.List;

/**
 * 房产详情grid
 */
public class HousePropertyDetailsAdapter extends BaseQuickAdapter<HousePropertyDetailsGridBean, BaseViewHolder> {

    public HousePropertyDetailsAdapter(List<HousePropertyDetailsGridBean> data) {
        super(R.layout.item_house_property_details_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousePropertyDetailsGridBean item) {
        helper.setText(R.id.title_tv, item.getTitle());

        TextView contentTv = helper.getView(R.id.content_tv);

        TextViewManager.setTextDrawable(contentTv, item.getDrawableRes(), TextViewManager.DRAWABLE_LEFT);

        // The cell is picked by adapter position, not by bean content, so whichever item lands at
        // position 2 gets the unit.
        if (helper.getAdapterPosition() == 2) {
            String mianji = "m2起";
            SpannableString sp = new SpannableString(mianji);
            // Both spans cover index 1 to 2 of "m2起", the digit 2, halving its size and raising
            // it, so content "120" displays as 120m²起.
            sp.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // setText followed by append keeps the span styling on the appended unit.
            contentTv.setText(item.getContent());
            contentTv.append(sp);
        } else {
            contentTv.setText(item.getContent());
        }
    }
}
