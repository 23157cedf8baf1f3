/*
 * Read-only campaign entry within an order. Every field has only a getter, so values must be
 * assigned from outside the class; unset strings read as null, ints as 0 and booleans as false. It
 * is Serializable, and since no serialVersionUID is declared, the runtime derives one from the
 * class's members. Adding or removing a field therefore changes that value, and older serialized
 * copies stop loading.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyOrderCampBean implements Serializable{

    private String campId;
    private String country;
    private String countryId;
    private String cover;
    private String creator;
    /**
     * currentnum and totalnum are independent ints; nothing here keeps currentnum within totalnum
     * or ties either one to isfull.
     */
    private int currentnum;
    private String depositfee;
    /**
     * depositfeeyuan is a String here, although MigrateSchemeBean declares its field of that name
     * as a double. totalpriceyuan is likewise a String, so callers handle both as text.
     */
    private String depositfeeyuan;
    private String edate;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    /**
     * ArrayList is Serializable, so the list is written along with the bean. getImages returns
     * this list object itself, so changes made to it alter the bean.
     */
    private ArrayList<String> images;
    private String imageskey;
    private String introduce;
    private String isDeleted;
    private boolean isactivity;
    private boolean isfull;
    private String modifier;
    private String name;
    private String notice;
    private String orderId;
    private String plan;
    private String sdate;
    private String standbystatus;
    private String standbystatustext;
    private int totalnum;
    private String totalprice;
    private String totalpriceyuan;
    private String datestr;

    public String getCampId() {
        return campId;
    }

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

    public String getId() {
        return id;
    }

    public String getImageskey() {
        return imageskey;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public boolean isIsactivity() {
        return isactivity;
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

    public String getNotice() {
        return notice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlan() {
        return plan;
    }

    public String getSdate() {
        return sdate;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public String getDatestr() {
        return datestr;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getTotalpriceyuan() {
        return totalpriceyuan;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getStandbystatus() {
        return standbystatus;
    }

    public String getStandbystatustext() {
        return standbystatustext;
    }
}
