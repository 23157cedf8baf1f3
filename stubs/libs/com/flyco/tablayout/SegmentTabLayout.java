/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): own code written from this app's callers;
 * only the members the app calls.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A segmented control: a row of equally wide tabs, one per title.
 * <p>
 * Finding tabs: this layout is a horizontal LinearLayout and tab i is {@code getChildAt(i)}, a
 * TextView showing title i. The current tab is {@code isSelected()} and has a different text
 * colour from the others. Clicking a tab calls onTabSelect (or onTabReselect for the current
 * one); setCurrentTab only moves the selection and calls no listener.
 */
public class SegmentTabLayout extends LinearLayout {

    private OnTabSelectListener listener;
    private int currentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = Tabs.newTab(getContext(), titles[i]);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        Tabs.mark(this, currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        Tabs.mark(this, currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private void onTabClick(int position) {
        if (position != currentTab) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }
}
