// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): own code written
// from this app's callers; only the members the app calls.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list item with sub items of type T. The adapter's expand/collapse/expandAll put the sub items
 * right after it in the data or take them out again.
 */
public abstract class AbstractExpandableItem<T> {

    private boolean expanded;
    private List<T> subItems;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<T> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<T> subItems) {
        this.subItems = subItems;
    }

    public void addSubItem(T subItem) {
        if (subItems == null) subItems = new ArrayList<>();
        subItems.add(subItem);
    }

    /** Nesting depth of this item in its list. */
    public abstract int getLevel();
}
