/*
 * Read-only data holder for one house entry of an order, linked to it by orderId and houseId. It
 * declares no constructor or setters, so its private fields keep Java defaults (null strings,
 * false for isactivity) unless something fills them reflectively, as JSON deserializers do. Every
 * value except isactivity is a String, including the fees, prices and dates, so nothing here
 * parses or validates them. It implements Serializable, so it can be carried inside the
 * Serializable order detail object.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;

public class MyOrderHouseBean implements Serializable {

    private String id;
    private String orderId;
    private String houseId;
    private String name;
    private String cover;
    private String imageskey;
    private String address;
    private String countryId;
    /**
     * depositfee and depositfeeyuan are independent strings. The class never derives one from the
     * other, so a caller must not assume they agree.
     */
    private String depositfeeyuan;
    private String depositfee;
    /**
     * totalpriceyuan, totalpriceyuanstr and totalprice arrive separately and are returned
     * unchanged. Pick the one whose text format fits the use.
     */
    private String totalpriceyuan;
    private String totalpriceyuanstr;
    private String totalprice;
    private String annuprofit;
    private String floorage;
    private String ownershipyear;
    private String servicefee;
    private String increaserate;
    private String deliverystandard;
    private String downpayment;
    private String deliverytime;
    private String servicefeeyuan;
    private String ownerrights;
    private String management;
    /**
     * This is the only primitive here. When it is absent from the input it stays false rather than
     * null.
     */
    private boolean isactivity;
    private String creator;
    private String modifier;
    private String gmtCreated;
    private String gmtModified;
    /**
     * This is a String, not a boolean, so any deleted check must compare text.
     */
    private String isDeleted;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getHouseId() {
        return houseId;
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

    public String getAddress() {
        return address;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public String getDepositfee() {
        return depositfee;
    }

    public String getTotalpriceyuan() {
        return totalpriceyuan;
    }

    public String getTotalpriceyuanstr() {
        return totalpriceyuanstr;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getAnnuprofit() {
        return annuprofit;
    }

    public String getFloorage() {
        return floorage;
    }

    public String getOwnershipyear() {
        return ownershipyear;
    }

    public String getServicefee() {
        return servicefee;
    }

    public String getIncreaserate() {
        return increaserate;
    }

    public String getDeliverystandard() {
        return deliverystandard;
    }

    public String getDownpayment() {
        return downpayment;
    }

    public String getDeliverytime() {
        return deliverytime;
    }

    public String getServicefeeyuan() {
        return servicefeeyuan;
    }

    public String getOwnerrights() {
        return ownerrights;
    }

    public String getManagement() {
        return management;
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
