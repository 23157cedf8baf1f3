/*
 * Read-only list entry for a classic item with country, cover, name, goal, start and end dates, a
 * date string, deposit and total price in two Strings each, current and total headcounts and a
 * full flag, all through getters. Unlike CampBean it is not a MultiItemEntity and carries goal and
 * isfull.
 */
package com.ym.yimin.net.bean;

/**
 * 文件描述：ClassicBean类
 */
public class ClassicBean {
    private String country;
    private String countryId;
    private String cover;
    private String creator;
    private int currentnum;
    private String datestr;
    private String depositfee;
    /**
     * depositfeeyuan is a String here, whereas ClassicDetailsBean holds it as a double, so copying
     * between them needs a conversion.
     */
    private String depositfeeyuan;
    private String edate;
    private String gmtCreated;
    private String gmtModified;
    private String goal;
    private String id;
    private String imageskey;
    private String isDeleted;
    /**
     * Primitive, so an absent value reads false; it is read through isIsfull.
     */
    private boolean isfull;
    private String modifier;
    private String name;
    private String sdate;
    /**
     * Like currentnum, an int that reads 0 when absent.
     */
    private int totalnum;
    private String totalprice;
    private String totalpriceyuan;

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCover() {
        return cover;
    }

    public String getCreator() {
        return creator;
    }

    public int getCurrentnum() {
        return currentnum;
    }

    public String getDepositfee() {
        return depositfee;
    }

    public String getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public String getEdate() {
        return edate;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getGoal() {
        return goal;
    }

    public String getId() {
        return id;
    }

    public String getImageskey() {
        return imageskey;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public boolean isIsfull() {
        return isfull;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public String getSdate() {
        return sdate;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getDatestr() {
        return datestr;
    }

    public String getTotalpriceyuan() {
        return totalpriceyuan;
    }

}
