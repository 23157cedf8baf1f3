/*
 * Binds each reservation to a row with an optional title, a callback type and two contact time
 * windows, and registers taps on the modify icon as child clicks.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ReservationBean;
import com.ym.yimin.utils.DateUtils;
import com.ym.yimin.utils.SpannableUtils;

public class ReservationAdapter extends BaseQuickAdapter<ReservationBean, BaseViewHolder> {
    public ReservationAdapter() {
        super(R.layout.item_reservation);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReservationBean item) {

        // TextUtils.isEmpty is true for both null and "", so the title view is hidden in either
        // case and shown with the name otherwise.
        if (TextUtils.isEmpty(item.getOutName())) {
            helper.setGone(R.id.tv_title, false);
        } else {
            helper.setGone(R.id.tv_title, true);
            helper.setText(R.id.tv_title, item.getOutName());
        }
        helper.setText(R.id.tv_type, item.getCallbacktypetext());
        // The range 0 to 6 covers exactly the six label characters before the first newline and
        // leaves the formatted times outside it. Changing the label length means changing that
        // range.
        helper.setText(R.id.one_time_tv,SpannableUtils.textSizeSpan("首选沟通时间\n" + DateUtils.getDateToString2(item.getFirstsdate()) + " 到\n"
                + DateUtils.getDateToString2(item.getFirstedate()),0,6,R.dimen.x50));
        helper.setText(R.id.two_time_tv,SpannableUtils.textSizeSpan("次选沟通时间\n" + DateUtils.getDateToString2(item.getSecondsdate()) + " 到\n"
                + DateUtils.getDateToString2(item.getSecondedate()),0,6,R.dimen.x50));
        helper.addOnClickListener(R.id.iv_modify);
    }
}
