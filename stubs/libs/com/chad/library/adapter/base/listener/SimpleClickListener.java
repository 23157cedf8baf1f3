// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): own code written
// from this app's callers; only the members the app calls.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item click listener added with RecyclerView.addOnItemTouchListener. The adapter of that
 * RecyclerView hands it every click on a row's view (onItemClick) and on views registered with
 * BaseViewHolder.addOnClickListener (onItemChildClick), with data positions.
 * <p>
 * A tap (down and up on the same row, within the touch slop) is taken here: the deepest clickable
 * view under the finger is clicked at once and the row's own touch is cancelled, so the click
 * reaches the listeners exactly once whether it comes from a tap or from performClick().
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private View downChild;
    private float downX;
    private float downY;

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                // A touch that stops a scroll is not a tap.
                downChild = rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE ? rv.findChildViewUnder(downX, downY) : null;
                return false;
            case MotionEvent.ACTION_UP:
                View child = downChild;
                downChild = null;
                if (child == null || rv.findChildViewUnder(e.getX(), e.getY()) != child) return false;
                int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                if (Math.abs(e.getX() - downX) > slop || Math.abs(e.getY() - downY) > slop) return false;
                View target = findClickable(child, e.getX() - child.getLeft() - child.getTranslationX(),
                        e.getY() - child.getTop() - child.getTranslationY());
                if (target == null || !target.isClickable() || !target.isEnabled()) return false;
                target.performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                downChild = null;
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** The deepest visible view under (x, y), given in view's own coordinates, that would take the touch. */
    private static View findClickable(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight())
            return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View hit = findClickable(child,
                        x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - child.getTranslationY());
                if (hit != null) return hit;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }
}
