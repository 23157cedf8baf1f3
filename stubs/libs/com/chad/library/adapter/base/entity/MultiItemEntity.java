// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): own code written
// from this app's callers; only the members the app calls.
package com.chad.library.adapter.base.entity;

/** An item that names its own view type in a BaseMultiItemQuickAdapter. */
public interface MultiItemEntity {
    int getItemType();
}
