package com.ym.yimin.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;

/**
 * Tab host for support fragments. Switching a tab hides the old page and shows the new one
 * (show()/hide(), never detach or replace), so every page keeps its view, its bindings and its
 * EventBus registration. The shown page gets setUserVisibleHint(true) and the hidden one false,
 * which BaseFragment needs before it initialises.
 */
public class TabFragmentHost extends TabHost implements TabHost.OnTabChangeListener {

    private final ArrayList<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    private TabInfo mLastTab;

    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * TabHost wants a content view per tab; the real page lives in the fragment container.
     */
    static class DummyTabFactory implements TabContentFactory {
        private final Context mContext;

        DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public TabFragmentHost(Context context) {
        this(context, null);
    }

    public TabFragmentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before any addTab. containerId is the activity's view that holds the pages; the
     * TabWidget (android:id/tabs) and android:id/tabcontent are created here when the layout has
     * none.
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        ensureHierarchy(context);
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        super.setOnTabChangedListener(this);
    }

    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            addView(ll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            ll.addView(tw, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        }
        if (findViewById(android.R.id.tabcontent) == null) {
            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            addView(fl, new FrameLayout.LayoutParams(0, 0));
        }
    }

    /**
     * The android:id/tabs widget inside this host; it holds the tab indicators in tab order.
     */
    @Override
    public TabWidget getTabWidget() {
        return (TabWidget) findViewById(android.R.id.tabs);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    /**
     * Adds a tab whose page is an instance of clss, made with args when the tab is first shown.
     */
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new DummyTabFactory(mContext));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        // A page restored by the FragmentManager is reused, hidden until its tab is chosen.
        info.fragment = mFragmentManager.findFragmentByTag(info.tag);
        if (info.fragment != null && !info.fragment.isHidden()) {
            mFragmentManager.beginTransaction().hide(info.fragment).commit();
        }
        mTabs.add(info);
        int hostChildren = getChildCount();
        int tabCount = getTabWidget().getTabCount();
        addTab(tabSpec);
        // The indicator belongs in the TabWidget, where callers look for it with getChildAt. A
        // TabHost that put it on the host itself instead (Robolectric's does) has it moved there.
        if (getTabWidget().getTabCount() == tabCount && getChildCount() > hostChildren) {
            View indicator = getChildAt(getChildCount() - 1);
            removeView(indicator);
            indicator.setLayoutParams(new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            getTabWidget().addView(indicator);
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        if (mFragmentManager != null) {
            FragmentTransaction ft = doTabChanged(tabId);
            if (ft != null) {
                ft.commit();
            }
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction doTabChanged(String tabId) {
        TabInfo newTab = null;
        for (TabInfo tab : mTabs) {
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        if (newTab == null || newTab == mLastTab) {
            return null;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mLastTab != null && mLastTab.fragment != null) {
            ft.hide(mLastTab.fragment);
            mLastTab.fragment.setUserVisibleHint(false);
        }
        if (newTab.fragment == null) {
            newTab.fragment = Fragment.instantiate(mContext, newTab.clss.getName(), newTab.args);
            ft.add(mContainerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        newTab.fragment.setUserVisibleHint(true);
        mLastTab = newTab;
        return ft;
    }
}
