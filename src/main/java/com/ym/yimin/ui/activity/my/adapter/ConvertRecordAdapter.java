/*
 * Lists points-redemption records, one item_convert_record row per IntegralChangeBean. Each row
 * shows the redeemed goods' cover with rounded corners, the goods name, the goods creation time
 * and the points spent after a minus sign. Every row reads through getOrder().getOrderGoods(), so
 * each record must carry an order with goods.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.IntegralChangeBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

public class ConvertRecordAdapter extends BaseQuickAdapter<IntegralChangeBean, BaseViewHolder> {

    public ConvertRecordAdapter() {
        super(R.layout.item_convert_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralChangeBean item) {
        // The placeholder shows while loading and the default image on failure. centerCrop fills
        // the view, then GlideRoundTransform rounds the corners by the x20 dimension in pixels.
        GlideApp.with(mContext).load(item.getOrder().getOrderGoods().getCover())
                .error(R.mipmap.icon_default_img)
                .placeholder(R.mipmap.icon_default_img)
                .centerCrop()
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x20)))
                .into((ImageView) helper.getView(R.id.item_img));
        ((TextView)helper.getView(R.id.title_tv)).setText(item.getOrder().getOrderGoods().getName());
        ((TextView)helper.getView(R.id.time_tv)).setText(item.getOrder().getOrderGoods().getGmtCreated());
        ((TextView)helper.getView(R.id.text_view)).setText("-"+item.getOperatepoint());
    }
}
