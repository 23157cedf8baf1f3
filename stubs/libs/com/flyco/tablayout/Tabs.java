/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): own code written from this app's callers;
 * only the members the app calls.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The tab views shared by the tab layouts: each tab is a plain TextView; the selected one is
 * {@link android.view.View#isSelected() selected} and drawn in {@link #SELECTED_COLOR}, the others
 * in {@link #NORMAL_COLOR}.
 */
final class Tabs {

    static final int SELECTED_COLOR = 0xFF2E7CF6;
    static final int NORMAL_COLOR = 0xFF666666;

    private Tabs() {
    }

    static TextView newTab(Context context, CharSequence title) {
        TextView tab = new TextView(context);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        tab.setPadding(padding, 0, padding, 0);
        tab.setClickable(true);
        return tab;
    }

    /** Marks the tab at {@code current} as selected and every other tab in {@code row} as not. */
    static void mark(ViewGroup row, int current) {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView tab = (TextView) row.getChildAt(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
