/*
 * Supplies a draggable menu list whose rows show an icon, a name and a new-message dot taken from
 * UiEntity items.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.my.UiEntity;

import java.util.List;

public class MyMenuAdapter extends BaseItemDraggableAdapter<UiEntity, BaseViewHolder> {

    /**
     * The raw List goes straight to the base class, so it must hold only UiEntity items or binding
     * fails on the cast.
     */
    public MyMenuAdapter(List data) {
        super(R.layout.item_my_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UiEntity item) {

        ((ImageView) helper.getView(R.id.iv_menu)).setImageResource(item.getResousId());
        ((TextView) helper.getView(R.id.tv_menu)).setText(item.getName());

        //设置是否显示有新消息的小红点
        if (item.getMsg()) {
            helper.getView(R.id.iv_new_msg).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_new_msg).setVisibility(View.GONE);
        }
    }
}
