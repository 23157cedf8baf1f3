package com.ym.yimin.net.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One message row. getItemType picks which of the two layouts a multi-type list adapter uses for
 * it.
 */
public class ServiceBean implements MultiItemEntity {

    /**
     * adminId :
     * adminName :
     * creator :
     * gmtCreated :
     * gmtModified :
     * id :
     * isDeleted :
     * modifier :
     * userId :
     * userName :
     * useravatar :
     * useravatarkey :
     * adminimage
     * userimage
     */

    public static final int MESSAGE_FROM_ADMIN = 536; //客服消息
    public static final int MESSAGE_FROM_USER = 537; //用户消息
    private String adminId;
    private String adminName;
    private String creator;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String isDeleted;
    private String modifier;
    private String userId;
    private String userName;
    private String adminmessage;
    private String usermessage;
    private String useravatar;
    private String useravatarkey;
    private String adminimage;
    private String userimage;

    public String getAdminId() {
        return adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getAdminmessage() {
        return adminmessage;
    }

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

    public String getModifier() {
        return modifier;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public String getUseravatarkey() {
        return useravatarkey;
    }

    public String getUsermessage() {
        return usermessage;
    }

    public String getAdminimage() {
        return adminimage;
    }

    public String getUserimage() {
        return userimage;
    }

    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats null and "" alike. The row is the user's only when both admin
        // fields are empty; any admin text or admin image makes it the admin's, whatever the user
        // fields hold.
        if (TextUtils.isEmpty(adminimage) && TextUtils.isEmpty(adminmessage)) {
            return MESSAGE_FROM_USER;
        } else {
            return MESSAGE_FROM_ADMIN;
        }
    }
}
