package com.ym.yimin.ui.view;

import com.ym.yimin.R;

/**
 * 加载更多底部视图，灰色底: "加载中...", "加载失败，点击重试" or "没有更多了".
 */
public class RefreshFooterView2 extends RefreshFooterView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more2;
    }
}
