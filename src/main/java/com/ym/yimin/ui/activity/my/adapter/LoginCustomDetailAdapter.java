/*
 * Shows CustomUiEntity rows, each with an image resource and two lines of text. Extending
 * BaseItemDraggableAdapter lets the rows be reordered by dragging.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.my.CustomUiEntity;

import java.util.List;

public class LoginCustomDetailAdapter extends BaseItemDraggableAdapter<CustomUiEntity, BaseViewHolder> {

    /**
     * The raw List is passed through unchecked, so any element that is not a CustomUiEntity fails
     * with a ClassCastException when convert binds it.
     */
    public LoginCustomDetailAdapter(List data) {
        super(R.layout.item_custom_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomUiEntity item) {
        ((ImageView) helper.getView(R.id.iv_img)).setImageResource(item.getResousId());
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
        ((TextView) helper.getView(R.id.tv_name_2)).setText(item.getName2());
    }
}
