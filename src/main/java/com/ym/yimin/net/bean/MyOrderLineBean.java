/*
 * Read-only holder for one line entry of an order, keyed by orderId and lineId. It has no setters
 * or constructor, so it can only be filled from outside. Dates, prices and status come as Strings
 * returned untouched, while totalnum and currentnum are ints that default to 0 when never set. It
 * is Serializable, so it can sit inside the Serializable order detail object, which uses this type
 * for both orderLine and orderLineStandby.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;

public class MyOrderLineBean implements Serializable {

    private String id;
    private String orderId;
    private String lineId;
    private String name;
    private String cover;
    private String imageskey;
    private String countryId;
    private String sdate;
    private String edate;
    /**
     * Nothing here ties currentnum to totalnum. Any bound such as currentnum <= totalnum must
     * already hold in the incoming data.
     */
    private int totalnum;
    private int currentnum;
    private String goal;
    private String userGoal;
    private String totalprice;
    private String totalpriceyuan;
    private String depositfee;
    private String depositfeeyuan;
    private boolean isactivity;
    private String creator;
    private String modifier;
    private String gmtCreated;
    private String gmtModified;
    private String isDeleted;
    /**
     * datestr is stored apart from sdate and edate and is never built from them.
     */
    private String datestr;
    /**
     * standbystatus and standbystatustext come as a pair of strings that the class never checks
     * against each other.
     */
    private String standbystatus;
    private String standbystatustext;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getLineId() {
        return lineId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getImageskey() {
        return imageskey;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getSdate() {
        return sdate;
    }

    public String getEdate() {
        return edate;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public int getCurrentnum() {
        return currentnum;
    }

    public String getGoal() {
        return goal;
    }

    public String getUserGoal() {
        return userGoal;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getTotalpriceyuan() {
        return totalpriceyuan;
    }

    public String getDepositfee() {
        return depositfee;
    }

    public String getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public boolean isIsactivity() {
        return isactivity;
    }

    public String getCreator() {
        return creator;
    }

    public String getModifier() {
        return modifier;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getDatestr() {
        return datestr;
    }

    public String getStandbystatus() {
        return standbystatus;
    }

    public String getStandbystatustext() {
        return standbystatustext;
    }
}
