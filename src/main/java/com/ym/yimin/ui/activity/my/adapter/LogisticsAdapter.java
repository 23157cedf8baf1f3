/*
 * Renders logistics tracking steps: the acceptance time split onto two lines, the station text,
 * and a status icon chosen by the row's position.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.LogisticsItemBean;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsItemBean, BaseViewHolder> {

    public LogisticsAdapter() {
        super(R.layout.item_logistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsItemBean item) {

        String time = item.getAcceptTime();
        // The isEmpty guard passes a null or empty time straight to setText. Otherwise each space
        // becomes a newline, so "2-part time" text such as "date time" shows as "date" over
        // "time".
        if (!TextUtils.isEmpty(time)) {
            time = time.replace(" ", "\n");
        }
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_info, item.getAcceptStation());

        // Only adapter position 0 gets ic_wl_ok, and every other row gets ic_wl_wait. The icon is
        // set on each bind, so recycled holders switch correctly.
        if (helper.getAdapterPosition() == 0) {
            helper.setImageResource(R.id.iv_status, R.mipmap.ic_wl_ok);
        } else {
            helper.setImageResource(R.id.iv_status, R.mipmap.ic_wl_wait);
        }
    }
}
