// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): own code written
// from this app's callers; only the members the app calls.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose rows take their view type from each item's getItemType() and their layout from
 * addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) throw new IllegalStateException("no layout added for item type " + viewType);
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }
}
