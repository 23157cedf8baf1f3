// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): own code written from this
// app's callers; only the members the app calls.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;

/** A view placed in a SmartRefreshLayout (in XML) that is shown above the content while pulled or refreshing. */
public interface RefreshHeader {

    /** The header is offset px into view; percent is offset / height (1 = far enough to refresh). */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** A refresh has started and the header is open. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The refresh has finished; returns how many ms to wait before closing the header. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
