/*
 * Holds one group-buying record: an amount in raw and yuan form, a cash flag with its text, a
 * memo, the user's id and name, and the recommender's id, name and avatar. The class has only
 * getters, and nothing in it assigns the fields, so they stay null or false unless filled from
 * outside.
 */
package com.ym.yimin.net.bean;

public class GroupBuyingBean {
    /**
     * Both amount and amountyuan are kept as text. Nothing here converts between them, so the
     * caller must choose which one to show.
     */
    private String  amount;
    private String  amountyuan;
    private String  creator;
    private String  gmtCreated;
    private String  gmtModified;
    private String  id;
    private String  isDeleted;
    private boolean iscash;
    private String  iscashtext;
    private String  memo;
    private String  modifier;
    private String  recommendAvatar;
    private String  recommendId;
    private String  recommendName;
    private String  userId;
    private String  userName;

    public String getAmount() {
        return amount;
    }

    public String getAmountyuan() {
        return amountyuan;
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

    public boolean isIscash() {
        return iscash;
    }

    public String getIscashtext() {
        return iscashtext;
    }

    public String getMemo() {
        return memo;
    }

    public String getModifier() {
        return modifier;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRecommendAvatar() {
        return recommendAvatar;
    }
}
