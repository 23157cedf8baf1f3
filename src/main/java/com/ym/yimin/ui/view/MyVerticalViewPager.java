package com.ym.yimin.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * ViewPager that pages up and down: the pages are moved by a transformer and the touch axes are
 * swapped. A tap on it calls onItemClick with the current item.
 */
public class MyVerticalViewPager extends ViewPager {

    private View mParentView;
    private OnItemClickListener onItemClickListener;
    private float xDistance, yDistance, xLast, yLast, xDown, yDown;
    private final int touchSlop;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public MyVerticalViewPager(Context context) {
        this(context, null);
    }

    public MyVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setParentView(View pagerParentView) {
        this.mParentView = pagerParentView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getCurrentItem());
        }
        return true;
    }

    /**
     * Once a drag is more vertical than horizontal, the parent (e.g. the refresh layout) stops
     * intercepting and is disabled until UP/CANCEL. An UP that moved less than the touch slop is a
     * tap.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xDown = xLast = ev.getX();
                yDown = yLast = ev.getY();
                setParentEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                if (yDistance > xDistance + 5) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setParentEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                setParentEnabled(true);
                if (Math.abs(ev.getX() - xDown) < touchSlop && Math.abs(ev.getY() - yDown) < touchSlop) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setParentEnabled(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setParentEnabled(boolean isEnabled) {
        if (mParentView != null)
            mParentView.setEnabled(isEnabled);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(swapXY(ev));
        swapXY(ev);
        return handled;
    }

    /**
     * Maps y onto x (scaled to the other axis) so ViewPager's horizontal logic reads a vertical
     * drag.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width == 0 || height == 0) {
            return ev;
        }
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                // Cancels the horizontal slide, then moves the page along y.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }
}
