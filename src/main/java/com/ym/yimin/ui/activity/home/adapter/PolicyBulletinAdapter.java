package com.ym.yimin.ui.activity.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.PolicyBean;

/**
 * 政策快讯adapter
 */
public class PolicyBulletinAdapter extends BaseQuickAdapter<PolicyBean, BaseViewHolder> {

    public PolicyBulletinAdapter() {
        super(R.layout.item_policy_bulletin);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyBean item) {
        helper.setText(R.id.item_name_tv, item.getTitle());
        helper.setText(R.id.item_time_tv, item.getGmtCreated());
    }
}
