/*
 * Read-only record of one reservation, tied to an order by orderId and carrying outId, outName and
 * outtype, the user's name and mobile, and two date ranges. It has no setters or constructor, so
 * values appear only through reflective filling, and unset Strings read null. Unlike several order
 * beans, it is not Serializable.
 */
package com.ym.yimin.net.bean;

public class ReservationBean {

    private String id;
    private String orderId;
    private String outId;
    private String outName;
    /**
     * Each code field here (outtype, callbacktype) comes with a text twin, and the class never
     * checks that code and text match.
     */
    private String outtype;
    private String outtypetext;
    private String userName;
    private String userMobile;
    private String userId;
    /**
     * islocationcity is a boolean defaulting to false, while islocationcitytext is a separate
     * String, so the two can disagree.
     */
    private boolean islocationcity;
    private String visitcity;
    private String callbacktype;
    private String callbacktypetext;
    private String companyaddress;
    /**
     * The first and second ranges are four independent strings; nothing here orders, parses or
     * compares them.
     */
    private String firstedate;
    private String firstsdate;
    private String secondsdate;
    private String secondedate;
    private String isDeleted;
    private String creator;
    private String modifier;
    private String gmtCreated;
    private String gmtModified;
    private String islocationcitytext;
    private String orderstatustext;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOutId() {
        return outId;
    }

    public String getOutName() {
        return outName;
    }

    public String getOuttype() {
        return outtype;
    }

    public String getOuttypetext() {
        return outtypetext;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isIslocationcity() {
        return islocationcity;
    }

    public String getVisitcity() {
        return visitcity;
    }

    public String getCallbacktype() {
        return callbacktype;
    }

    public String getCallbacktypetext() {
        return callbacktypetext;
    }

    public String getCompanyaddress() {
        return companyaddress;
    }

    public String getFirstedate() {
        return firstedate;
    }

    public String getFirstsdate() {
        return firstsdate;
    }

    public String getSecondsdate() {
        return secondsdate;
    }

    public String getSecondedate() {
        return secondedate;
    }

    public String getIsDeleted() {
        return isDeleted;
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

    public String getIslocationcitytext() {
        return islocationcitytext;
    }

    public String getOrderstatustext() {
        return orderstatustext;
    }
}
