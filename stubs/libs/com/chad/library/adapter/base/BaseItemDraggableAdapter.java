// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): own code written
// from this app's callers; only the members the app calls.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * Adapter for lists that could be reordered by dragging. Nothing in the app turns dragging on, so
 * it behaves as a plain BaseQuickAdapter.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
