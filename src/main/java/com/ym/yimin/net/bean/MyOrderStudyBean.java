/*
 * Read-only holder for one study entry of an order, linked through orderId and studyId, with name,
 * cover and price data as Strings. Lacking setters and a constructor, it relies on reflective
 * filling, so unset fields read null and isactivity reads false.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;

/**
 * Serializable so that it can travel inside a Serializable OrderDetailBean.
 */
public class MyOrderStudyBean implements Serializable {

    private String id;
    private String orderId;
    private String studyId;
    private String name;
    private String cover;
    private String imageskey;
    /**
     * totalprice, totalpriceyuan, depositfee and depositfeeyuan are four unrelated strings here.
     * No getter converts or cross-checks them.
     */
    private String totalprice;
    private String totalpriceyuan;
    private String depositfee;
    private String depositfeeyuan;
    private boolean isactivity;
    private String creator;
    private String modifier;
    private String gmtCreated;
    private String gmtModified;
    /**
     * This is kept as a String rather than a boolean, so checking it means comparing text, and a
     * missing value reads null.
     */
    private String isDeleted;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStudyId() {
        return studyId;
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
}
