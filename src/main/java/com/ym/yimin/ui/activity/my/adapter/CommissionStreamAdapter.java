/*
 * Binds each commission stream record into one item_commission_stream row: the memo as title, a
 * signed yuan amount whose sign and colour depend on the amount, and the creation time as text.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.CommissionStreamBean;
import com.ym.yimin.utils.PriceUtils;

public class CommissionStreamAdapter extends BaseQuickAdapter<CommissionStreamBean, BaseViewHolder> {

    public CommissionStreamAdapter() {
        super(R.layout.item_commission_stream);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionStreamBean item) {
        helper.setText(R.id.title_tv, item.getMemo());

        // Zero is treated as outgoing, so an amount of 0 gets "- ¥" in blue. For 12.5 the row
        // shows "+ ¥" followed by PriceUtils.priceDeleteO of "12.5" in yellow. For -12.5, Math.abs
        // turns it into 12.5, so the row shows "- ¥" plus the same text in blue.
        if (item.getAmountyuan() > 0) {
            helper.setText(R.id.money_tv, "+ ¥" + PriceUtils.priceDeleteO(String.valueOf(item.getAmountyuan())));
            helper.setTextColor(R.id.money_tv, mContext.getResources().getColor(R.color.colorYellowFFB));
        } else {
            helper.setText(R.id.money_tv, "- ¥" + PriceUtils.priceDeleteO(String.valueOf(Math.abs(item.getAmountyuan()))));
            helper.setTextColor(R.id.money_tv, mContext.getResources().getColor(R.color.colorBlue));
        }
        helper.setText(R.id.time_tv, item.getGmtCreated());

    }
}
