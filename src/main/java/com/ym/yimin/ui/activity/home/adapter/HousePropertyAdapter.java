/*
 * Fills item_house_property rows from HousePropertyBean items with a rounded cover, the name, the
 * address and a price text marked as a starting price.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.HousePropertyBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

/**
 * 房产列表adapter
 */
public class HousePropertyAdapter extends BaseQuickAdapter<HousePropertyBean, BaseViewHolder> {

    public HousePropertyAdapter() {
        super(R.layout.item_house_property);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousePropertyBean item) {
        GlideApp.with(mContext).load(item.getCover())
                .error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                .into((ImageView) helper.getView(R.id.item_img));

        helper.setText(R.id.title_tv, item.getName());

        helper.setText(R.id.des_tv, item.getAddress());

        // A full-width ￥ is swapped for the ¥ used in the other lists, so "￥100" becomes "¥100起";
        // a string without it just gets 起 appended.
        if (item.getTotalpriceyuanstr().contains("￥")) {
            helper.setText(R.id.money_tv, item.getTotalpriceyuanstr().replace("￥", "¥") + "起");
        } else {
            helper.setText(R.id.money_tv, item.getTotalpriceyuanstr() + "起");
        }
    }
}
