/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): own code written from this app's callers;
 * only the members the app calls.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A {@link SlidingTabLayout} whose tabs share the width equally. Tabs are found the same way:
 * tab i is {@code ((ViewGroup) getChildAt(0)).getChildAt(i)}.
 */
public class SlidingTabAverageLayout extends SlidingTabLayout {

    public SlidingTabAverageLayout(Context context) {
        this(context, null);
    }

    public SlidingTabAverageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
    }

    @Override
    LinearLayout.LayoutParams tabLayoutParams() {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
    }
}
