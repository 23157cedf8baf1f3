package com.ym.yimin.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row with a menu on its right. The first child is the row, as wide as this layout; the
 * other children are the menu, laid out side by side beyond the right edge and as tall as the row.
 * A horizontal drag scrolls the menu into view; on release it snaps open or shut.
 */
public class SwipeItemLayout extends ViewGroup {

    private static final long ANIM_TIME = 200;

    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging;
    private boolean closing;
    private ValueAnimator animator;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Slides the menu shut (animated).
     */
    public void close() {
        if (getScrollX() != 0) {
            if (animator != null) {
                animator.cancel();
            }
            closing = true;
            smoothScrollTo(0);
        }
    }

    /**
     * True while the slide started by close() is still running.
     */
    public boolean isCloseAnimating() {
        return closing && animator != null && animator.isRunning();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        LayoutParams lp = content.getLayoutParams();
        int width;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            content.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            width = content.getMeasuredWidth();
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
        }
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            int menuWidth = menu.getLayoutParams().width;
            menu.measure(menuWidth >= 0 ? MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = i == 0 ? width : child.getMeasuredWidth();
            child.layout(x, 0, x + childWidth, height);
            x += childWidth;
        }
    }

    private int getMenuWidth() {
        int menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                menuWidth += child.getWidth();
            }
        }
        return menuWidth;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDrag(ev);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDrag(ev);
                }
                if (dragging) {
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                    lastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int menuWidth = getMenuWidth();
                    closing = false;
                    smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                    return true;
                }
                break;
        }
        super.onTouchEvent(ev);
        return true;
    }

    private void startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (getMenuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            lastX = ev.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
            // Drops the pressed state the row may have taken on DOWN.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        if (getScrollX() == x) {
            closing = false;
            return;
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(ANIM_TIME);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closing = false;
            }
        });
        animator.start();
    }
}
