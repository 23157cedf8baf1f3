/*
 * Renders text options, puts a right-side check icon on the selected ones, and can force a
 * horizontal padding on every row.
 */
package com.ym.yimin.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ScreenPopBean;
import com.ym.yimin.ui.model.TextViewManager;

public class ScreenPopAdapter extends BaseQuickAdapter<ScreenPopBean, BaseViewHolder> {
    /**
     * Zero, the default, keeps the layout's own padding. A positive pixel value replaces the left
     * and right padding while top and bottom stay as they are. The value only affects rows bound
     * after it is set.
     */
    private int paddingLeftRight;

    public ScreenPopAdapter() {
        super(R.layout.item_screen_pop);
    }

    public void setPaddingLeftRight(int paddingLeftRight) {
        this.paddingLeftRight = paddingLeftRight;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenPopBean item) {
        TextView contentTv = helper.getView(R.id.content_tv);
        if (paddingLeftRight > 0) {
            contentTv.setPadding(paddingLeftRight, contentTv.getPaddingTop(),
                    paddingLeftRight, contentTv.getPaddingBottom());
        }
        contentTv.setText(item.getContent());
        if (item.isSelection()) {
            TextViewManager.setTextDrawable(contentTv, R.mipmap.dongxialingyin_dui, TextViewManager.DRAWABLE_RIGHT);
        } else {
            // Clearing the drawable matters for recycled rows that last showed the check.
            TextViewManager.setTextDrawableNull(contentTv);
        }
    }
}
