/*
 * Binds Crm1Bean customers into item_crm rows showing name and phone. The single action button in
 * tv_info changes its label, colour and clickability with the acceptance and timeout flags.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.Crm1Bean;

public class Crm1Adapter  extends BaseQuickAdapter<Crm1Bean, BaseViewHolder> {

    public Crm1Adapter() {
        super(R.layout.item_crm);
    }

    @Override
    protected void convert(BaseViewHolder helper, Crm1Bean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getMobile());

        // Rows not yet accepted offer "接单"; accepted rows open the return visit.
        if (!item.isAcceptance()) {
            helper.setText(R.id.tv_info, "接单");
            // A timed-out, unaccepted row gets a grey button, and its click listener is cleared.
            // This keeps a recycled holder that was clickable from reacting to taps on this row.
            if (item.isIstimeout()) {
                helper.setBackgroundRes(R.id.tv_info, R.drawable.corners_gray_radius40);
                helper.setTextColor(R.id.tv_info, mContext.getResources().getColor(R.color.colorWhite));
                helper.getView(R.id.tv_info).setOnClickListener(null);
            } else {
                helper.setBackgroundRes(R.id.tv_info, R.drawable.corners_blue_radius40);
                helper.setTextColor(R.id.tv_info, mContext.getResources().getColor(R.color.colorWhite));
                helper.addOnClickListener(R.id.tv_info);
            }
        } else {
            // An accepted row always gets the clickable 填写回访 button. The timeout flag is not
            // checked in this branch.
            helper.setText(R.id.tv_info, "填写回访");
            helper.setBackgroundRes(R.id.tv_info, R.drawable.corners_blue_radius40);
            helper.addOnClickListener(R.id.tv_info);
        }
    }
}
