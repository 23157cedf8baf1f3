/*
 * Lists commission payouts. Each row shows the order name, creation time, a yen amount formatted
 * by PriceUtils, and a status that reads credited when the payout has been sent and expected
 * otherwise.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.CommissionBean;
import com.ym.yimin.utils.PriceUtils;

public class MyCommissionAdapter extends BaseQuickAdapter<CommissionBean.BrokerageSendsBean, BaseViewHolder> {
    public MyCommissionAdapter() {
        super(R.layout.item_my_commission);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionBean.BrokerageSendsBean item) {
        helper.setText(R.id.title_tv,item.getOrderName());
        helper.setText(R.id.time_tv,item.getGmtCreated());
        helper.setText(R.id.money_tv,"¥"+ PriceUtils.priceDeleteO(item.getCurrentprogressamountyuan()));
        helper.setText(R.id.type_tv,item.isCurrentprogressissend()==true?"已到账":"预计到账");
        // Sent payouts colour jia_tv and money_tv yellow and pending ones black; setting both
        // colours in each branch keeps recycled rows from showing the old state.
        if (item.isCurrentprogressissend()) {
            helper.setTextColor(R.id.jia_tv,mContext.getResources().getColor(R.color.colorYellowFFB));
            helper.setTextColor(R.id.money_tv,mContext.getResources().getColor(R.color.colorYellowFFB));
        } else {
            helper.setTextColor(R.id.jia_tv,mContext.getResources().getColor(R.color.colorBlack34));
            helper.setTextColor(R.id.money_tv,mContext.getResources().getColor(R.color.colorBlack34));
        }
    }
}
