/*
 * Holds one friend-connection record for a multi-type list: user id, name, mobile, avatar key,
 * parent id, contribution value, a coupon flag, and first-level, second-level and total friend
 * counts. Nothing in the class assigns its fields, so each keeps its Java default (null or false)
 * unless it is filled from outside the class.
 */
package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ConnectionsItemBean implements MultiItemEntity {
    private String   creator;
    private String   devotepoint;//贡献值
    private boolean  existscoupon;
    /**
     * The friend counts and the contribution value are stored as text. Any arithmetic or
     * comparison on them needs parsing, with a plan for null or non-numeric values.
     */
    private String   firstfriendnum;//一级好友数
    private String   gmtCreated;
    private String   gmtModified;
    private String   id;
    private String   isDeleted;
    private String   modifier;
    private String   parentId;
    private String   secondfriendnum;//二级好友数
    private String   totalfriendnum;//总好友数
    private String   userAvatarkey;
    private String   userId;
    private String   userMobile;
    private String   userName;

    /**
     * Returns the constant 2 for every instance. The BaseRecyclerViewAdapterHelper multi-item
     * adapter uses this value to choose the row layout.
     */
    @Override
    public int getItemType() {
        return 2;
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
