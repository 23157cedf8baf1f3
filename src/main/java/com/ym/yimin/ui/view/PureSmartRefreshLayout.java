/*
 * Presets SmartRefreshLayout for pure scroll mode: dragging gives only an elastic overscroll,
 * moving at 0.2 of the finger distance.
 */
package com.ym.yimin.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PureSmartRefreshLayout extends SmartRefreshLayout {

    public PureSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public PureSmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PureSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDragRate(0.2f);
        setEnablePureScrollMode(true);
    }
}
