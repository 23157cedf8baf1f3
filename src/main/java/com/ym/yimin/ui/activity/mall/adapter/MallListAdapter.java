/*
 * Binds one product per row for the mall list screen. It uses the same cover, name, points and
 * optional price display as the product rows of the mixed mall list.
 */
package com.ym.yimin.ui.activity.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.MallItemBean;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.PriceUtils;

public class MallListAdapter extends BaseQuickAdapter<MallItemBean, BaseViewHolder> {

    public MallListAdapter() {
        super(R.layout.item_mall_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallItemBean item) {
        GlideApp.with(mContext).load(item.getCover())
                .error(R.mipmap.icon_default_img)
                .placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                .into((ImageView) helper.getView(R.id.item_img));
        helper.setText(R.id.title_tv, item.getName());
        helper.setText(R.id.jf_tv, item.getPoint() + "积分");
        // Only a positive priceyuan shows the price; otherwise the view is hidden, which also
        // clears whatever a recycled row showed before.
        if (item.getPriceyuan() > 0) {
            helper.setGone(R.id.money_tv, true);
            helper.setText(R.id.money_tv, "¥" + PriceUtils.priceDeleteO(String.valueOf(item.getPriceyuan())));
        } else {
            helper.setGone(R.id.money_tv, false);
        }
        // MallListActivity handles taps on dh_tv through its item-child click callback, where it
        // checks the user's points against the item.
        helper.addOnClickListener(R.id.dh_tv);
    }
}
