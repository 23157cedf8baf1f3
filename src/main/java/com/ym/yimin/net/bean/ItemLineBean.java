/*
 * A list item with no data whose item type is always 2.
 */
package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemLineBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 2;
    }
}
