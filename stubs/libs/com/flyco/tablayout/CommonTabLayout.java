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

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equally wide tabs, one per {@link CustomTabEntity}.
 * <p>
 * Finding tabs: this layout is a horizontal LinearLayout and tab i is {@code getChildAt(i)}, a
 * TextView showing the entry's title, with the selected or unselected icon (if not 0) above it.
 * The current tab is {@code isSelected()} and has a different text colour from the others.
 * Clicking a tab calls onTabSelect (or onTabReselect for the current one); setCurrentTab only
 * moves the selection and calls no listener.
 */
public class CommonTabLayout extends LinearLayout {

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            TextView tab = Tabs.newTab(getContext(), tabEntities.get(i).getTabTitle());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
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

    private void updateTabs() {
        Tabs.mark(this, currentTab);
        for (int i = 0; i < getChildCount(); i++) {
            CustomTabEntity entity = tabEntities.get(i);
            int icon = i == currentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            ((TextView) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
