// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): own code written from this
// app's callers; only the members the app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** The refresh layout as its listener and header see it. */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    boolean autoRefresh(int delayed, int duration, float dragRate);

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout setDragRate(float rate);

    RefreshLayout setEnablePureScrollMode(boolean enabled);
}
