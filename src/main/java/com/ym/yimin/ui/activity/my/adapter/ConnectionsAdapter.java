/*
 * Renders an expandable connections list from one flat list of MultiItemEntity rows. Type 1 rows
 * are ConnectionsBean headers for a person, and type 2 rows are ConnectionsItemBean entries listed
 * after their header. A header shows the avatar, name, direct-friend count, contributed points, an
 * expand/collapse arrow and a coupon icon whose taps go to the adapter's child-click listener. A
 * child row looks up its header with getParentPosition and compares its own offset with the
 * header's getItemSize(). Only the last child gets the rounded bottom background.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ConnectionsBean;
import com.ym.yimin.net.bean.ConnectionsItemBean;
import com.ym.yimin.ui.model.GlideCircleTransform;

import java.util.List;

public class ConnectionsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ConnectionsAdapter(List<MultiItemEntity> data) {
        super(data);
        // These keys must equal what each entity returns from getItemType(). Type 1 rows are cast
        // to ConnectionsBean and type 2 rows to ConnectionsItemBean, so a mismatched type fails
        // with a ClassCastException on bind.
        addItemType(1, R.layout.item_connections_title);
        addItemType(2, R.layout.item_connections_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                ConnectionsBean titleBean = (ConnectionsBean) item;

                GlideApp.with(mContext).load(titleBean.getUserAvatarkey())
                        .placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar)
                        .transform(new GlideCircleTransform())
                        .into((ImageView) helper.getView(R.id.avatar_img));


                ImageView open_img = helper.getView(R.id.open_img);
                // The arrow image is read from the header's expanded flag only at bind time, so
                // the row must be rebound after expanding or collapsing for the icon to change.
                if (titleBean.isExpanded()) {
                    open_img.setImageResource(R.mipmap.renmai_shousuo);
                } else {
                    open_img.setImageResource(R.mipmap.renmai_zhankai);
                }
                helper.setText(R.id.name_tv, titleBean.getUserName());
                helper.setText(R.id.friend_tv, titleBean.getFirstfriendnum() + "位直接好友");

                helper.setText(R.id.integral_tv, "贡献" + titleBean.getDevotepoint() + "积分");

                // Registering the coupon icon makes taps on it reach the adapter's item-child
                // click listener, whether or not the icon ends up shown.
                helper.addOnClickListener(R.id.coupon_img);
               if(titleBean.isExistscoupon()){
                   helper.setGone(R.id.coupon_img,false);
               }else{
                   helper.setGone(R.id.coupon_img,true);
               }
                break;
            case 2:

                int parentPosition = getParentPosition(item);
                // Counts positions from the header. The first child sits at parentPosition + 1.
                // With a header at 4 and getItemSize() 3, only the row at 7 matches and gets the
                // rounded bottom. The cast assumes the row at parentPosition is a ConnectionsBean.
                if (helper.getAdapterPosition() - parentPosition - 1 == ((ConnectionsBean) getData().get(parentPosition)).getItemSize() - 1) {
                    // Each branch sets both the background and line_view, so a recycled holder
                    // never keeps the last-child look on a middle row, or the reverse.
                    helper.setBackgroundRes(R.id.constraint_layout, R.drawable.corners_whitefb_radius43_bottom);
                    helper.setGone(R.id.line_view, false);
                } else {
                    helper.setBackgroundColor(R.id.constraint_layout, mContext.getResources().getColor(R.color.colorWhiteFB));
                    helper.setGone(R.id.line_view, true);
                }

                ConnectionsItemBean itemBean = (ConnectionsItemBean) item;

                // Unlike the header avatar, this load has no placeholder or error image, so a
                // failed load leaves whatever the view already showed.
                GlideApp.with(mContext).load(itemBean.getUserAvatarkey())
                        .transform(new GlideCircleTransform())
                        .into((ImageView) helper.getView(R.id.avatar_img));
                helper.setText(R.id.name_tv, itemBean.getUserName());
                helper.setText(R.id.integral_tv, "贡献" + itemBean.getDevotepoint() + "积分");
                break;
        }
    }
}
