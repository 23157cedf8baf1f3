/*
 * Adds spacing between RecyclerView items and, when a color is given, paints that color into the
 * gaps of linear lists. getItemOffsets sets the space for each layout type. Grids get half a space
 * on each inner edge, vertical lists get a space under items with options for the first item, the
 * last item or a full frame, and horizontal lists get double space at the ends. Staggered grids
 * get no offsets. onDraw paints only for LinearLayoutManager, filling a bar below or to the right
 * of each child, and views with id footer_layout are handled specially in vertical lists.
 */
package com.ym.yimin.ui.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Dimension resource id of the gap, turned into pixels on every layout and draw pass.
     */
    private int spaceRes;
    /**
     * Color resource id of the painted gap; -1 means nothing is painted.
     */
    private int colorRes;
    /**
     * Dimension resource id that insets vertical dividers from both sides; 0 means no inset.
     */
    private int marginRes;
    /**
     * Only affects vertical linear lists.
     */
    private boolean isFullFrame;
    private boolean isFirstTopSpace;
    private boolean isLastBottomSpace;

    private Paint mPaint;

    public SpacesItemDecoration(int spaceRes, int colorRes) {
        this.spaceRes = spaceRes;
        this.colorRes = colorRes;

        init();
    }

    public SpacesItemDecoration(int spaceRes, int colorRes, boolean isFullFrame) {
        this.spaceRes = spaceRes;
        this.colorRes = colorRes;
        this.isFullFrame = isFullFrame;

        init();
    }

    public SpacesItemDecoration(int spaceRes, int colorRes, int marginRes) {
        this.spaceRes = spaceRes;
        this.colorRes = colorRes;
        this.marginRes = marginRes;

        init();
    }

    /**
     * Returns this so calls can be chained; only used in vertical lists without full frame.
     */
    public SpacesItemDecoration setFirstTopSpace(boolean firstTopSpace) {
        isFirstTopSpace = firstTopSpace;
        return this;
    }

    public SpacesItemDecoration setLastBottomSpace(boolean lastBottomSpace) {
        isLastBottomSpace = lastBottomSpace;
        return this;
    }

    private void init() {
        // With -1, mPaint stays null and onDraw does nothing, though offsets still apply.
        if (colorRes != -1) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(MyApplication.getContext().getResources().getColor(colorRes));
            mPaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int mSpace = parent.getResources().getDimensionPixelOffset(this.spaceRes);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();
            // spanIndex is the column and spanSize the row, assuming every item takes one span.
            // Example: spanCount 3, 5 items, position 4 gives column 1 and row 1. The last row is
            // (5-1)/3 = 1, so that item gets half a space on the left, right and top, and none at
            // the bottom.
            int spanIndex = position % spanCount;
            int spanSize = position / spanCount;

            if (spanIndex != 0)
                outRect.left = mSpace / 2;
            if (spanIndex != spanCount - 1)
                outRect.right = mSpace / 2;
            if (spanSize != 0)
                outRect.top = mSpace / 2;
            if (spanSize != (itemCount - 1) / spanCount)
                outRect.bottom = mSpace / 2;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
        } else if (layoutManager instanceof LinearLayoutManager) {
            //纵向滑动
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                // The footer gets a negative top equal to one space, pulling it up over the gap
                // below the item before it.
                if (view.getId() != R.id.footer_layout) {
                    int position = parent.getChildAdapterPosition(view);
                    int itemCount = parent.getAdapter().getItemCount();
                    // In full frame, each item has full space on both sides, and neighbouring
                    // halves add up to one full space between rows; the first and last items get
                    // full outer space.
                    if (isFullFrame) {
                        if (position == 0)
                            outRect.set(mSpace, mSpace, mSpace, mSpace / 2);
                        else if (position == itemCount - 1)
                            outRect.set(mSpace, mSpace / 2, mSpace, mSpace);
                        else
                            outRect.set(mSpace, mSpace / 2, mSpace, mSpace / 2);
                    } else {
                        // Items other than the last get one space below, and the first item also
                        // gets one above when isFirstTopSpace is set.
                        if (position != itemCount - 1) {
                            if (isFirstTopSpace && position == 0)
                                outRect.set(0, mSpace, 0, mSpace);
                            else
                                outRect.set(0, 0, 0, mSpace);
                        } else {
                            // The last item gets a bottom space only if isLastBottomSpace is set;
                            // in a one-item list it can also get a top space.
                            int bottom = isLastBottomSpace ? mSpace : 0;
                            int top = isFirstTopSpace && position == 0 ? mSpace : 0;
                            outRect.set(0, top, 0, bottom);
                        }
                    }
                } else
                    outRect.set(0, -mSpace, 0, 0);
                //横向滑动
            } else {
                int position = parent.getChildAdapterPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                // The first item gets double space on the left, and the last item double space on
                // the right; the last item gets no left space because its neighbour already adds a
                // right space.
                if (position == 0) {
                    outRect.set(mSpace * 2, 0, mSpace, 0);
                } else if (position == itemCount - 1) {
                    outRect.set(0, 0, mSpace * 2, 0);
                } else {
                    outRect.set(0, 0, mSpace, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mPaint != null) {
            // The space and margin are resolved here because drawVertical and drawHorizontal take
            // them as pixels.
            int mSpace = parent.getResources().getDimensionPixelOffset(this.spaceRes);
            int mMargin = 0;
            if (marginRes != 0) {
                mMargin = parent.getResources().getDimensionPixelOffset(marginRes);
            }

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            } else if (layoutManager instanceof LinearLayoutManager) {
                //纵向滑动
                if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL)
                    drawVertical(c, parent, mSpace, mMargin);
                    //横向滑动
                else
                    drawHorizontal(c, parent, mSpace, mMargin);
            }
        }
    }

    //纵向滑动画分割线
    private void drawVertical(Canvas canvas, RecyclerView parent, int mSpace, int mMargin) {
        final int left = parent.getPaddingLeft() + mMargin;
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight() - mMargin;
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            final View nextChild = parent.getChildAt(i + 1);
            // Skips the footer and the item just above it; getChildAt past the end returns null,
            // so the last child still gets a bar.
            if (child.getId() != R.id.footer_layout && (nextChild == null || nextChild.getId() != R.id.footer_layout)) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bar starts under the child's bottom margin and is mSpace tall, filling the
                // gap reserved in getItemOffsets.
                final int top = child.getBottom() + layoutParams.bottomMargin;
                final int bottom = top + mSpace;
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    //横向滑动画分割线
    private void drawHorizontal(Canvas canvas, RecyclerView parent, int mSpace, int mMargin) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // A bar mSpace wide is drawn to the right of every child, including the last one.
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mSpace;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
