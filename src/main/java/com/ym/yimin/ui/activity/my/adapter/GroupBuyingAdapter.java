/*
 * Shows group-buying entries with the recommender's avatar cropped to a circle, the memo, the
 * creation time, and either a cash-back amount or a status text.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.GroupBuyingBean;
import com.ym.yimin.ui.model.GlideCircleTransform;

public class GroupBuyingAdapter extends BaseQuickAdapter<GroupBuyingBean, BaseViewHolder> {

    public GroupBuyingAdapter() {
        super(R.layout.item_group_buying);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyingBean item) {

        GlideApp.with(mContext).load(item.getRecommendAvatar())
                .transform(new GlideCircleTransform())
                .into((ImageView) helper.getView(R.id.avatar_img));

        helper.setText(R.id.name_tv, item.getMemo());

        helper.setText(R.id.time_tv, item.getGmtCreated());
        // A cashed row shows "+" with the yuan amount and makes des_tv visible with the
        // modification time after "返现时间：". Other rows show getIscashtext and hide des_tv. Both
        // branches set des_tv's visibility, so recycled rows don't keep the wrong state.
        if (item.isIscash()) {
            helper.setText(R.id.type_tv, "+" + item.getAmountyuan());

            helper.setGone(R.id.des_tv, true);
            helper.setText(R.id.des_tv, "返现时间：" + item.getGmtModified());
        } else {
            helper.setText(R.id.type_tv, item.getIscashtext());
            helper.setGone(R.id.des_tv, false);
        }
    }
}
