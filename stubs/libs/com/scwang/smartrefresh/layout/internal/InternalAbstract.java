// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): own code written from this
// app's callers; only the members the app calls.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Base view for headers and footers, with do-nothing callbacks a subclass overrides as needed. */
public abstract class InternalAbstract extends RelativeLayout {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
