// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): own code written from this
// app's callers; only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Pull-to-refresh layout. Of its XML children, a RefreshHeader sits above the content, a
 * ClassicsFooter below it, and the first other child is the content, which fills the layout.
 * Dragging down while the content cannot scroll up moves content and header by the drag times the
 * drag rate; letting go past the header height (60dp without a header) starts a refresh, which
 * calls the listener's onRefresh. Pure scroll mode only bounces.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private View content;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private float dragRate = 0.5f;
    private boolean pureScrollMode;
    private boolean refreshing;
    private boolean dragging;
    private int offset;
    private float downX;
    private float downY;
    private float dragStartY;

    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            int delay = header != null ? ((RefreshHeader) header).onFinish(SmartRefreshLayout.this, true) : 0;
            handler.postDelayed(closeRunnable, delay);
        }
    };

    private final Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            moveTo(0, false);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /**
     * After delayed ms on the main thread, opens the header and calls onRefresh. Refused (false)
     * while a refresh runs or in pure scroll mode. duration and dragRate would shape an opening
     * animation; the header opens at once here.
     */
    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate) {
        if (refreshing || pureScrollMode) return false;
        refreshing = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshing) startRefresh();
            }
        }, delayed);
        return true;
    }

    /**
     * Ends the refresh now, so a new one may start; after delayed ms the header hears onFinish and
     * closes after the delay it returns.
     */
    @Override
    public RefreshLayout finishRefresh(int delayed) {
        if (!refreshing) return this;
        refreshing = false;
        handler.removeCallbacks(closeRunnable);
        handler.postDelayed(finishRunnable, delayed);
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        pureScrollMode = enabled;
        return this;
    }

    private void startRefresh() {
        handler.removeCallbacks(finishRunnable);
        handler.removeCallbacks(closeRunnable);
        int height = headerHeight();
        moveTo(header != null ? height : 0, false);
        if (header != null) ((RefreshHeader) header).onStartAnimator(this, height, maxDrag());
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void moveTo(int newOffset, boolean isDragging) {
        offset = newOffset;
        for (View view : new View[]{content, header, footer}) {
            if (view != null) view.setTranslationY(offset);
        }
        if (header != null) {
            int height = headerHeight();
            ((RefreshHeader) header).onMoving(isDragging, height > 0 ? offset / (float) height : 0, offset, height, maxDrag());
        }
    }

    private int headerHeight() {
        if (header == null) return 0;
        return header.getHeight() > 0 ? header.getHeight() : header.getMeasuredHeight();
    }

    private int triggerHeight() {
        int height = headerHeight();
        return height > 0 ? height : DensityUtil.dp2px(60);
    }

    private int maxDrag() {
        return triggerHeight() * 3;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(ev)) {
                    dragging = true;
                    dragStartY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(ev)) {
                    dragging = true;
                    dragStartY = ev.getY();
                }
                if (dragging) {
                    int moved = (int) ((ev.getY() - dragStartY) * dragRate);
                    moveTo(Math.max(0, Math.min(moved, maxDrag())), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startsDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        return !refreshing && content != null && dy > touchSlop && dy > Math.abs(ev.getX() - downX)
                && !canScrollUp(content, downX - content.getLeft(), downY - content.getTop());
    }

    private void release() {
        if (!pureScrollMode && offset >= triggerHeight()) {
            refreshing = true;
            startRefresh();
        } else {
            moveTo(0, false);
        }
    }

    /** Whether the view, or a visible child of it under (x, y), can still scroll towards its top. */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollUp(child, cx, cy)) return true;
            }
        }
        return false;
    }

    private void sortChildren() {
        content = null;
        header = null;
        footer = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) header = child;
            else if (child instanceof ClassicsFooter && footer == null) footer = child;
            else if (content == null) content = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        sortChildren();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int horizontal = width + lp.leftMargin + lp.rightMargin;
            int vertical = height + lp.topMargin + lp.bottomMargin;
            content.measure(fillSpec(widthMeasureSpec, horizontal, lp.width), fillSpec(heightMeasureSpec, vertical, lp.height));
            width = horizontal + content.getMeasuredWidth();
            height = vertical + content.getMeasuredHeight();
        }
        for (View view : new View[]{header, footer}) {
            if (view != null)
                measureChildWithMargins(view, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The content fills an exact size; otherwise it is measured as its layout params ask. */
    private static int fillSpec(int spec, int padding, int childDimension) {
        if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY)
            return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(spec) - padding), MeasureSpec.EXACTLY);
        return getChildMeasureSpec(spec, padding, childDimension);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int x = left + lp.leftMargin;
            int y = top + lp.topMargin;
            content.layout(x, y, x + content.getMeasuredWidth(), y + content.getMeasuredHeight());
        }
        if (header != null) {
            int x = left + ((MarginLayoutParams) header.getLayoutParams()).leftMargin;
            header.layout(x, top - header.getMeasuredHeight(), x + header.getMeasuredWidth(), top);
        }
        if (footer != null) {
            int x = left + ((MarginLayoutParams) footer.getLayoutParams()).leftMargin;
            int y = getHeight() - getPaddingBottom();
            footer.layout(x, y, x + footer.getMeasuredWidth(), y + footer.getMeasuredHeight());
        }
        for (View view : new View[]{content, header, footer}) {
            if (view != null) view.setTranslationY(offset);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
