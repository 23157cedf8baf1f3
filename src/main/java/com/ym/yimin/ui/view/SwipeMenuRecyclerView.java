package com.ym.yimin.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView of SwipeItemLayout rows: a touch anywhere but on the open row's menu closes that
 * row's menu.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof SwipeItemLayout && child.getScrollX() != 0) {
                    // The menu of the open row shows right of getRight() - getScrollX().
                    boolean onMenu = child == touched && e.getX() >= child.getRight() - child.getScrollX();
                    if (!onMenu) {
                        ((SwipeItemLayout) child).close();
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
