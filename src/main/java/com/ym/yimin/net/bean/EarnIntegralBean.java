/*
 * Holds the earn-points page state: current and total points, income and spend counts, unsent
 * points, the user avatar and a goods id. It also holds three tasks, each with a current count, a
 * total count, a point reward and a received flag, plus a date count and a date-received flag for
 * task1. Flags record whether the first, second and third goods were received. The class has only
 * getters, and nothing in it assigns the fields, so numbers default to 0, flags to false and
 * strings to null unless set from outside.
 */
package com.ym.yimin.net.bean;

/**
 * 赚取积分
 */
public class EarnIntegralBean {

    private String creator;
    private int currentpoint;
    private String gmtCreated;
    private String gmtModified;
    /**
     * id and userId are ints here, while ConsultPointBean holds the same kinds of fields as
     * Strings. Values taken from the two beans need converting before they can be compared.
     */
    private int id;
    private int incount;
    private String isDeleted;
    private boolean isreceivefirstgoods;
    private boolean isreceivesecondgoods;
    private boolean isreceivetask1;
    private boolean isreceivetask1date;
    private boolean isreceivetask2;
    private boolean isreceivetask3;
    private boolean isreceivethirdgoods;
    private String modifier;
    private int outcount;
    /**
     * Task progress is kept as separate current and total counts, and any ratio is left to
     * callers. For example, current 2 and total 5 give 2 / 5 = 0.4. A total of 0 must be handled
     * before dividing.
     */
    private int task1currentcount;
    private int task1datecount;
    private int task1point;
    private int task1totalcount;
    private int task2currentcount;
    private int task2point;
    private int task2totalcount;
    private int task3currentcount;
    private int task3point;
    private int task3totalcount;
    private int totalpoint;
    private int unsentpoint;
    private String userAvatar;
    private int userId;
    private String goodsId;

    public String getCreator() {
        return creator;
    }


    public int getCurrentpoint() {
        return currentpoint;
    }


    public String getGmtCreated() {
        return gmtCreated;
    }


    public String getGmtModified() {
        return gmtModified;
    }


    public int getId() {
        return id;
    }


    public int getIncount() {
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


    public boolean isIsreceivetask1() {
        return isreceivetask1;
    }


    public boolean isIsreceivetask1date() {
        return isreceivetask1date;
    }


    public boolean isIsreceivetask2() {
        return isreceivetask2;
    }


    public boolean isIsreceivetask3() {
        return isreceivetask3;
    }


    public boolean isIsreceivethirdgoods() {
        return isreceivethirdgoods;
    }


    public String getModifier() {
        return modifier;
    }


    public int getOutcount() {
        return outcount;
    }


    public int getTask1currentcount() {
        return task1currentcount;
    }


    public int getTask1datecount() {
        return task1datecount;
    }


    public int getTask1point() {
        return task1point;
    }


    public int getTask1totalcount() {
        return task1totalcount;
    }


    public int getTask2currentcount() {
        return task2currentcount;
    }


    public int getTask2point() {
        return task2point;
    }


    public int getTask2totalcount() {
        return task2totalcount;
    }


    public int getTask3currentcount() {
        return task3currentcount;
    }


    public int getTask3point() {
        return task3point;
    }


    public int getTask3totalcount() {
        return task3totalcount;
    }


    public int getTotalpoint() {
        return totalpoint;
    }


    public int getUnsentpoint() {
        return unsentpoint;
    }


    public int getUserId() {
        return userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
