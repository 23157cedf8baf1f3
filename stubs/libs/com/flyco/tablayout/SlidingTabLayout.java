/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): own code written from this app's callers;
 * only the members the app calls.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrollable row of tabs tied to a ViewPager: one tab per page, titled from the adapter's page
 * titles or from the titles passed in. Clicking a tab shows its page; a page change (swipe or
 * setCurrentItem) selects its tab.
 * <p>
 * Finding tabs: {@code getChildAt(0)} is a horizontal LinearLayout and tab i is its
 * {@code getChildAt(i)}, a TextView showing title i. The current tab is {@code isSelected()} and
 * has a different text colour from the others.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private int currentTab;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Links the pager; the tab titles are the adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        PagerAdapter adapter = vp.getAdapter();
        CharSequence[] titles = new CharSequence[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = adapter.getPageTitle(i);
        }
        bind(vp, titles);
    }

    /** Links the pager with the given tab titles, one per page. */
    public void setViewPager(ViewPager vp, String[] titles) {
        bind(vp, titles);
    }

    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        selectTab(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Layout of one tab in the row: as wide as its title. */
    LinearLayout.LayoutParams tabLayoutParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void bind(ViewPager vp, CharSequence[] titles) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = vp;
        vp.addOnPageChangeListener(pageListener);
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = Tabs.newTab(getContext(), titles[i]);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager.getCurrentItem() != position) {
                        viewPager.setCurrentItem(position);
                    }
                }
            });
            tabsContainer.addView(tab, tabLayoutParams());
        }
        selectTab(vp.getCurrentItem());
    }

    private void selectTab(int position) {
        currentTab = position;
        Tabs.mark(tabsContainer, position);
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
