/*
 * Shows communication log entries in item_linkup_log rows, with a stacked creation date and the
 * reply text.
 */
package com.ym.yimin.ui.activity.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.LinkUpLogBean;
import com.ym.yimin.utils.TimeUtil;

public class LinkUpLogAdapter extends BaseQuickAdapter<LinkUpLogBean, BaseViewHolder> {

    public LinkUpLogAdapter() {
        super(R.layout.item_linkup_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkUpLogBean item) {
        // When formatTimeDay2 returns text shaped like dd.MM.yyyy, each dot gains a newline after
        // it. "dd.MM.yyyy" becomes "dd.\nMM.\nyyyy", so day, month and year stack on three lines.
        String time = TimeUtil.formatTimeDay2(item.getGmtCreated(), "dd.MM.yyyy").replace(".", ".\n");
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_content, item.getReplydesc());
    }
}
