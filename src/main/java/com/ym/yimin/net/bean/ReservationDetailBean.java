/*
 * Exposes a fixed set of reservation values through getters only. The class never assigns its
 * private fields, so any value other than the Java default (null, or false for the one boolean)
 * has to be placed there by reflection.
 */
package com.ym.yimin.net.bean;

public class ReservationDetailBean {

    /**
     * id :
     * orderId :
     * isDeleted :
     * gmtCreated :
     * creator :
     * gmtModified :
     * modifier :
     * userId :
     * userName :
     * userMobile :
     * outId :
     * outtype :
     * outName :
     * firstedate :
     * firstsdate : 09:00
     * secondedate :
     * secondsdate : 14:00
     * callbacktype :
     * companyaddress :
     * visitcity :
     * islocationcity : true
     * outtypetext :
     * callbacktypetext :
     * orderstatustext :
     * islocationcitytext :
     */

    private String id;
    private String orderId;
    private String isDeleted;
    private String gmtCreated;
    private String creator;
    private String gmtModified;
    private String modifier;
    private String userId;
    private String userName;
    private String userMobile;
    private String outId;
    /**
     * outtype sits beside outtypetext, and the same holds for callbacktype, orderstatus and
     * islocationcity. The class stores each code and its display text as separate fields and never
     * derives one from the other, so the two can disagree.
     */
    private String outtype;
    private String outName;
    /**
     * The four schedule fields are plain strings; the key list above shows the start fields as
     * clock times such as 09:00. Nothing here parses them, checks their format or checks that the
     * second slot comes after the first.
     */
    private String firstedate;
    private String firstsdate;
    private String secondedate;
    private String secondsdate;
    private String callbacktype;
    /**
     * orderstatus has no entry in the key list above, yet it has a getter at the end of the class
     * and a text counterpart in orderstatustext.
     */
    private String orderstatus;
    private String companyaddress;
    private String visitcity;
    /**
     * A primitive boolean, so when no value arrives it reads false and never null; an absent value
     * cannot be told apart from an explicit false.
     */
    private boolean islocationcity;
    private String outtypetext;
    private String callbacktypetext;
    private String orderstatustext;
    private String islocationcitytext;

    public String getCallbacktype() {
        return callbacktype;
    }

    public String getCallbacktypetext() {
        return callbacktypetext;
    }

    public String getCompanyaddress() {
        return companyaddress;
    }

    public String getCreator() {
        return creator;
    }

    public String getFirstedate() {
        return firstedate;
    }

    public String getFirstsdate() {
        return firstsdate;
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

    /**
     * The boolean getter is the is prefix plus the field name, which gives isIslocationcity rather
     * than isLocationcity.
     */
    public boolean isIslocationcity() {
        return islocationcity;
    }

    public String getIslocationcitytext() {
        return islocationcitytext;
    }

    public String getModifier() {
        return modifier;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderstatustext() {
        return orderstatustext;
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

    public String getSecondedate() {
        return secondedate;
    }

    public String getSecondsdate() {
        return secondsdate;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getVisitcity() {
        return visitcity;
    }

    public String getOrderstatus() {
        return orderstatus;
    }
}
