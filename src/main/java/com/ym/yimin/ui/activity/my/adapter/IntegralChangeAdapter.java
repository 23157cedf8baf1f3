/*
 * Shows a points-change history where each IntegralChangeBean fills one of two blocks in the same
 * item layout. Records with an order use cl_out to show the redeemed goods' cover, name, creation
 * time and points spent. Records without an order use cl_in to show the source text, a formatted
 * time, signed points and a memo. Every bind sets both blocks' visibility, so a recycled row never
 * shows both.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.IntegralChangeBean;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.TimeUtil;

public class IntegralChangeAdapter extends BaseQuickAdapter<IntegralChangeBean, BaseViewHolder> {

    public IntegralChangeAdapter() {
        super(R.layout.item_integral_change);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralChangeBean item) {

        ConstraintLayout cl_in = helper.getView(R.id.cl_in);
        ConstraintLayout cl_out = helper.getView(R.id.cl_out);

        // The presence of an order alone picks the goods block. Its getOrderGoods() is then
        // dereferenced, so an order must carry goods.
        if (item.getOrder() != null) {
            cl_out.setVisibility(View.VISIBLE);
            cl_in.setVisibility(View.GONE);

            GlideApp.with(mContext).load(item.getOrder().getOrderGoods().getCover())
                    .centerCrop()
                    .error(R.mipmap.icon_default_img)
                    .placeholder(R.mipmap.icon_default_img)
                    .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                    .into((ImageView) helper.getView(R.id.item_img));

            ((TextView) helper.getView(R.id.title_tv)).setText(item.getOrder().getOrderGoods().getName());
            ((TextView) helper.getView(R.id.time_tv)).setText(item.getOrder().getOrderGoods().getGmtCreated());
            ((TextView) helper.getView(R.id.text_view)).setText("-" + item.getOperatepoint());


        } else {
            cl_out.setVisibility(View.GONE);
            cl_in.setVisibility(View.VISIBLE);

            ((TextView) helper.getView(R.id.tv_from)).setText(item.getOperatetext());
            ((TextView) helper.getView(R.id.tv_date)).setText(TimeUtil.formatTimeDay2(item.getGmtCreated(), "yyyy.MM.dd HH:mm"));
            TextView tv_integration = helper.getView(R.id.tv_integration);
            // "in" is compared ignoring case, so "IN" also counts as income and shows "+" and the
            // points in #FFB901. Any other value, such as "out", shows "-" in #717171.
            // getOperate() must not be null, or this call throws a NullPointerException.
            if (item.getOperate().equalsIgnoreCase("in")) {
                tv_integration.setText("+" + item.getOperatepoint());
                tv_integration.setTextColor(Color.parseColor("#FFB901"));
            } else {
                tv_integration.setText("-" + item.getOperatepoint());
                tv_integration.setTextColor(Color.parseColor("#717171"));
            }
            ((TextView) helper.getView(R.id.tv_desc)).setText(item.getOperatememo());
        }
    }
}
