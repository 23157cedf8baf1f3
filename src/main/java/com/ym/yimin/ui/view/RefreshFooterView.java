package com.ym.yimin.ui.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ym.yimin.R;

/**
 * 加载更多底部视图: "加载中...", "加载失败，点击重试" or "没有更多了".
 */
public class RefreshFooterView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.view_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.view_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.view_load_more_end;
    }
}
