/*
 * Lists predicted commissions per order: the order name, the current project stage after "项目阶段：",
 * and that stage's amount as PriceUtils.priceDeleteO text after "¥". Unlike the commission stream,
 * the amount gets no sign or colour logic.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.PredictCommissionBean;
import com.ym.yimin.utils.PriceUtils;

public class EstimateCommissionAdapter  extends BaseQuickAdapter<PredictCommissionBean, BaseViewHolder> {

    public EstimateCommissionAdapter() {
        super(R.layout.item_estimate_commission);
    }

    @Override
    protected void convert(BaseViewHolder helper, PredictCommissionBean item) {

        helper.setText(R.id.title_tv, item.getOrderName());
        helper.setText(R.id.time_tv, "项目阶段：" + item.getCurrentprogress());
        helper.setText(R.id.money_tv, "¥"+ PriceUtils.priceDeleteO(item.getCurrentprogressamountyuan()));
    }
}
