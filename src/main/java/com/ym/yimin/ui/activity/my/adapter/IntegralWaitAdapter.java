/*
 * Lists pending points records in item_take_record rows. Each row shows the memo as the source,
 * the creation time passed to TimeUtil.formatTimeDay2 with "yyyy.MM.dd HH:mm", and the points with
 * a fixed "+" prefix; no sign check is made.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.IntegralWaitBean;
import com.ym.yimin.utils.TimeUtil;

public class IntegralWaitAdapter extends BaseQuickAdapter<IntegralWaitBean, BaseViewHolder> {

    public IntegralWaitAdapter() {
        super(R.layout.item_take_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralWaitBean item) {
        ((TextView) holder.getView(R.id.tv_from)).setText(item.getMemo());
        ((TextView) holder.getView(R.id.tv_date)).setText(TimeUtil.formatTimeDay2(item.getGmtCreated(), "yyyy.MM.dd HH:mm"));
        ((TextView) holder.getView(R.id.tv_integration)).setText("+" + item.getPoint());
    }
}
