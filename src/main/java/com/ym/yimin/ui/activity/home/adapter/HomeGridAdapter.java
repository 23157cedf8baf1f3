/*
 * Renders the home page's grid of entries, one item_home_grid cell per HomeGridBean, each cell a
 * single TextView with a label and an icon above it.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.HomeGridBean;
import com.ym.yimin.ui.model.TextViewManager;

import java.util.List;

/**
 * 首页九宫格adapter
 */
public class HomeGridAdapter extends BaseQuickAdapter<HomeGridBean, BaseViewHolder> {

    /**
     * The list is handed to the base adapter at construction, so the grid has its data as soon as
     * it is attached.
     */
    public HomeGridAdapter(List<HomeGridBean> list) {
        super(R.layout.item_home_grid, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGridBean item) {
        TextView textView = helper.getView(R.id.text_view);

        textView.setText(item.nameRes);

        // DRAWABLE_TOP places the icon above the label inside the same TextView.
        TextViewManager.setTextDrawable(textView, item.iconRes, TextViewManager.DRAWABLE_TOP);
    }
}
