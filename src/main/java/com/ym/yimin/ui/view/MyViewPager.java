/*
 * Runs a ViewPager that swaps in a FixedSpeedScroller through reflection and jumps without
 * animation when moving more than one page. It also tracks touches: once a gesture has moved
 * clearly more sideways than up and down, it stops its parent from intercepting and disables an
 * optional parent view set with setParentView. A new touch, lift or cancel enables that parent
 * view again. isInterceptTouch reports whether that sideways lock is on.
 */
package com.ym.yimin.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ym.yimin.ui.model.FixedSpeedScroller;

import java.lang.reflect.Field;

public class MyViewPager extends ViewPager {
    /**
     * This field is set before the constructor body runs, so setViewPagerScrollSpeed can install
     * it.
     */
    private FixedSpeedScroller fixedSpeedScroller = new FixedSpeedScroller(getContext());

    public MyViewPager(Context context) {
        this(context, null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setViewPagerScrollSpeed();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        int currentItem = getCurrentItem();
        // For a jump such as 0 to 3, the scroller's duration is switched off for just this call
        // and then back on, so the pager skips straight past the middle pages; moves to a
        // neighbouring page animate as usual.
        if (Math.abs(currentItem - item) > 1) {
            fixedSpeedScroller.setNoDuration(true);
            super.setCurrentItem(item, smoothScroll);
            fixedSpeedScroller.setNoDuration(false);
        } else {
            fixedSpeedScroller.setNoDuration(false);
            super.setCurrentItem(item, smoothScroll);
        }
    }

    private void setViewPagerScrollSpeed() {
        Field mField;
        try {
            // Replaces ViewPager's private mScroller. If reflection fails, the error is printed
            // and the default scroller stays in use.
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mField.set(this, fixedSpeedScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private float xDistance, yDistance, xLast, yLast;
    private View mParentView;

    public void setParentView(View pagerParentView) {
        this.mParentView = pagerParentView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                setParentEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                // Totals the absolute movement over the whole gesture, not the net movement, so
                // zigzags add up.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                // The 5 px margin needs a clear horizontal lead. For example, 20 px across against
                // 10 px down locks, because 20 is more than 15.
                if (xDistance > yDistance + 5) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setParentEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setParentEnabled(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True from the moment a horizontal drag locks the parent out until the next down, up or
     * cancel event.
     */
    private boolean isInterceptTouch;

    private void setParentEnabled(boolean isEnabled) {
        this.isInterceptTouch = !isEnabled;
        if (mParentView != null)
            mParentView.setEnabled(isEnabled);
    }

    public boolean isInterceptTouch() {
        return isInterceptTouch;
    }
}
