/*
 * Describes one expandable group in a multi-type list whose children are MallItemBean rows. It
 * always reports item type 1 and level 1, and its own MallItemBean list sits in goodss.
 */
package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class MallInitialBean extends AbstractExpandableItem<MallItemBean> implements MultiItemEntity {
    private String creator;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String isDeleted;
    private boolean isreal;
    private String modifier;
    private String name;
    /**
     * This field is separate from the sub-item list that AbstractExpandableItem keeps, and the
     * shown class never copies one into the other.
     */
    private ArrayList<MallItemBean> goodss;

    public String getCreator() {
        return creator;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getId() {
        return id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public boolean isIsreal() {
        return isreal;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public ArrayList<MallItemBean> getGoodss() {
        return goodss;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * The level is the same constant for every instance, so all groups share one nesting depth
     * whatever their data.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
