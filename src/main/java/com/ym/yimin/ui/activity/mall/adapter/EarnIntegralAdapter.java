/*
 * Renders earn-points task rows: an icon, title, description and point value, plus a status
 * button. The button's text and style show how far the task has progressed.
 */
package com.ym.yimin.ui.activity.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.EarnIntegralItemBean;

public class EarnIntegralAdapter extends BaseQuickAdapter<EarnIntegralItemBean,BaseViewHolder> {

    public EarnIntegralAdapter() {
        super(R.layout.item_earn_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnIntegralItemBean item) {
        GlideApp.with(mContext).load(item.getDrawableLeftRes()).into((ImageView) helper.getView(R.id.left_img1));
        helper.setText(R.id.title_tv1,item.getTitle());
        helper.setText(R.id.content_tv1,item.getDes());
        helper.setText(R.id.integral_tv1,item.getIntegral());
        // Received takes precedence over complete, giving three states: received (grey), complete
        // but not received (blue outline) and not complete (yellow). Every branch sets text,
        // background and color, because recycled rows keep the previous item's style.
        if (item.isReceiveTask()) {
            helper.setText(R.id.ok_tv,"已完成");
            helper.setBackgroundRes(R.id.ok_tv,R.drawable.corners_grayf7_radius55);
            helper.setTextColor(R.id.ok_tv, mContext.getResources().getColor(R.color.colorGreyMedium));
        }else {
            if (item.isComplete()) {
                helper.setText(R.id.ok_tv,"领取");
                helper.setBackgroundRes(R.id.ok_tv,R.drawable.corners_blue_line_radius55);
                helper.setTextColor(R.id.ok_tv, mContext.getResources().getColor(R.color.colorBlue));
            }else {
                helper.setText(R.id.ok_tv,"去完成");
                helper.setBackgroundRes(R.id.ok_tv,R.drawable.corners_yellow_radius55);
                helper.setTextColor(R.id.ok_tv, mContext.getResources().getColor(R.color.colorWhite));
            }
        }
        // Registers ok_tv for the adapter's item-child click callback, so the hosting screen
        // receives taps on it with the row position.
        helper.addOnClickListener(R.id.ok_tv);
    }

}
