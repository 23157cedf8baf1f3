package com.ym.yimin.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView for use inside a scrolling parent: it is as tall as all its rows, so it never
 * scrolls vertically itself and the parent scrolls the whole page.
 */
public class NoScrollVerticallyRecyclerView extends RecyclerView {

    public NoScrollVerticallyRecyclerView(Context context) {
        this(context, null);
    }

    public NoScrollVerticallyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoScrollVerticallyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
