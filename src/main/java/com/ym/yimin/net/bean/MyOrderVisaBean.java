/*
 * Read-only holder for one visa entry of an order, joined to it by orderId and visaId. It carries
 * the visa terms, fees, shipping details and the user's address and travel date. No setters or
 * constructor exist, so values arrive only through reflective filling, and unset ones keep Java
 * defaults. It is Serializable because the Serializable order detail object holds one in its
 * orderVisa field.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;

public class MyOrderVisaBean implements Serializable {

    private String id;
    private String orderId;
    private String visaId;
    private String name;
    private String cover;
    private String imageskey;
    private String countryId;
    private String visatype;
    private String entriesnum;
    private String maxstaytime;
    private String expirydate;
    private String servicefeeyuan;
    private String servicefee;
    private String interviewrequires;
    /**
     * isactivity defaults to false, unlike the String fields, which default to null.
     */
    private boolean isactivity;
    private String creator;
    private String modifier;
    private String gmtCreated;
    private String gmtModified;
    private String isDeleted;
    /**
     * discount is the only double here and reads 0.0 when absent. The discountyuan field beside it
     * is a String, and the class never relates the two.
     */
    private double discount;
    /**
     * logisticCode, shipperCode and shipperName are independent strings, and each may be null if
     * the input omits it.
     */
    private String logisticCode;
    private String shipperCode;
    private String shipperName;
    /**
     * This uses the same servietime spelling as the migrate bean; keep it if field names drive the
     * mapping.
     */
    private String servietime;
    private String userAddress;
    private String userTraveldate;
    private String discountyuan;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getVisaId() {
        return visaId;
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

    public String getVisatype() {
        return visatype;
    }

    public String getEntriesnum() {
        return entriesnum;
    }

    public String getMaxstaytime() {
        return maxstaytime;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public String getServicefeeyuan() {
        return servicefeeyuan;
    }

    public String getServicefee() {
        return servicefee;
    }

    public String getInterviewrequires() {
        return interviewrequires;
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

    public String getServietime() {
        return servietime;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserTraveldate() {
        return userTraveldate;
    }

    public double getDiscount() {
        return discount;
    }

    public String getDiscountyuan() {
        return discountyuan;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getShipperCode() {
        return shipperCode;
    }

    public String getShipperName() {
        return shipperName;
    }
}
