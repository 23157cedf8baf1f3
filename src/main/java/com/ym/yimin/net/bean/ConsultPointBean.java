/*
 * Holds a user's point account for the consult page: current and total points as ints, income and
 * spend counts and unsent points as text, and flags for whether the first, second and third goods
 * were received. It implements Serializable, so it can travel in an Intent extra or a Bundle. It
 * declares no serialVersionUID, so Java computes one from the class shape, and that value shifts
 * when fields change.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;

/**
 * 咨询积分信息
 */
public class ConsultPointBean implements Serializable {
    private String  creator;
    /**
     * The point amounts are ints and default to 0 when unset, whereas the count fields are Strings
     * and default to null.
     */
    private int     currentpoint;
    private String  gmtCreated;
    private String  gmtModified;
    private String  id;
    private String  incount;//收入积分次数
    private String  isDeleted;
    private boolean isreceivefirstgoods;
    private boolean isreceivesecondgoods;
    private boolean isreceivethirdgoods;
    private String  modifier;
    private String  outcount;//消耗积分次数
    private int     totalpoint;
    private String  unsentpoint;
    private String  userId;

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

    public String getIncount() {
        return incount;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public boolean isIsreceivefirstgoods() {
        return isreceivefirstgoods;
    }

    public boolean isIsreceivesecondgoods() {
        return isreceivesecondgoods;
    }

    public boolean isIsreceivethirdgoods() {
        return isreceivethirdgoods;
    }

    public String getModifier() {
        return modifier;
    }

    public String getOutcount() {
        return outcount;
    }

    public String getUnsentpoint() {
        return unsentpoint;
    }

    public String getUserId() {
        return userId;
    }

    public int getCurrentpoint() {
        return currentpoint;
    }

    public int getTotalpoint() {
        return totalpoint;
    }
}
