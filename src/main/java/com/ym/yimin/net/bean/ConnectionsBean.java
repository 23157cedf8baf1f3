/*
 * Top-level row of an expandable list holding a user's name, mobile and avatar key,
 * firstfriendnum, secondfriendnum and totalfriendnum counts, a devotepoint value and a coupon
 * flag. It extends AbstractExpandableItem with ConnectionsItemBean children, and as a
 * MultiItemEntity it reports item type 1 at level 1.
 */
package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文件描述：ConnectionsBean类
 */
public class ConnectionsBean extends AbstractExpandableItem<ConnectionsItemBean>  implements MultiItemEntity {

    private String creator;
    private String devotepoint;
    private boolean existscoupon;
    private String firstfriendnum;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String isDeleted;
    private String modifier;
    private String parentId;
    private String secondfriendnum;
    /**
     * The three friend counts are Strings, so any total or comparison needs parsing first.
     */
    private String totalfriendnum;
    private String userId;
    private String userMobile;
    private String userName;
    private String userAvatarkey;
    /**
     * itemSize is set only through its setter and is not tied to the child list, so it can differ
     * from the number of children held.
     */
    private int itemSize;

    public int getItemSize() {
        return itemSize;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    /**
     * Fixed at 1, while CampBean uses 4, so the two types stay distinct if one adapter shows both.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public String getCreator() {
        return creator;
    }

    public String getDevotepoint() {
        return devotepoint;
    }

    public boolean isExistscoupon() {
        return existscoupon;
    }

    public String getFirstfriendnum() {
        return firstfriendnum;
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

    public String getModifier() {
        return modifier;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSecondfriendnum() {
        return secondfriendnum;
    }

    public String getTotalfriendnum() {
        return totalfriendnum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatarkey() {
        return userAvatarkey;
    }

}
