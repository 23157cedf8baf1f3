/*
 * Binds each NewsBean of the home news list to an item_home_news row with a cover rounded by x23,
 * the title and the creation time. The row logic matches AnecdoteAdapter, but the layout is its
 * own.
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
 * 首页资讯列表adapter
 */
public class HomeNewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public HomeNewsAdapter() {
        super(R.layout.item_home_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        // The default image stands in while loading and on failure.
        GlideApp.with(mContext).load(item.getCover())
                .error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                .into((ImageView) helper.getView(R.id.item_img));

        helper.setText(R.id.item_name_tv, item.getTitle());

        helper.setText(R.id.item_time_tv, item.getGmtCreated());

    }
}
