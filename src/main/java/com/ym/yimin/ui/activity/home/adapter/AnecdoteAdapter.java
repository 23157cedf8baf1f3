/*
 * Binds each NewsBean of an anecdote list to one item_anecdote row. The BaseQuickAdapter base
 * inflates the layout for every row and calls convert with that row's holder and item, and convert
 * loads the cover and fills the title and creation-time text.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.NewsBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

/**
 * 名人轶事adapter
 */
public class AnecdoteAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public AnecdoteAdapter() {
        super(R.layout.item_anecdote);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        // The default image shows while loading and on failure; corners are rounded by the x23
        // dimension in pixels.
        GlideApp.with(mContext).load(item.getCover())
                .error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                .into((ImageView) helper.getView(R.id.item_img));

        helper.setText(R.id.item_name_tv, item.getTitle());

        // The creation time string is shown exactly as the bean returns it, with no formatting.
        helper.setText(R.id.item_time_tv, item.getGmtCreated());

    }
}
