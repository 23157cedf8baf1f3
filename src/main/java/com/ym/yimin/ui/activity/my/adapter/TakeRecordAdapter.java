/*
 * Shows point-earning records in one fixed layout, one row per IntegralChangeBean: its memo, its
 * creation time formatted as "yyyy.MM.dd HH:mm", and the points with a leading "+".
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.IntegralChangeBean;
import com.ym.yimin.utils.TimeUtil;

public class TakeRecordAdapter extends BaseQuickAdapter<IntegralChangeBean, BaseViewHolder> {

    public TakeRecordAdapter() {
        super(R.layout.item_take_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralChangeBean item) {
        ((TextView) helper.getView(R.id.tv_from)).setText(item.getOperatememo());

         ((TextView) helper.getView(R.id.tv_date)).setText(TimeUtil.formatTimeDay2(item.getGmtCreated(), "yyyy.MM.dd HH:mm"));

        ((TextView) helper.getView(R.id.tv_integration)).setText("+" + item.getOperatepoint());
    }
}
