package com.ym.yimin.net.bean;

import java.io.Serializable;

/**
 * Read-only holder: only getters are declared, and no constructor or method here assigns a field.
 * Values must therefore be filled in from outside the class. Any field left unset reads as null,
 * and islocationcity reads as false. It is Serializable so that it can travel inside a
 * Serializable OrderDetailBean.
 */
public class MyOrderCallbackBean implements Serializable {

    private String callbackId;
    private String callbacktype;
    private String callbacktypetext;
    private String creator;
    private String firstedate;
    private String firstsdate;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String isDeleted;
    private boolean islocationcity;
    private String modifier;
    private String orderId;
    private String outtype;
    private String outtypetext;
    private String secondedate;
    private String secondsdate;
    private String userId;
    private String userMobile;
    private String userName;
    private String visitcity;

    public String getCallbackId() {
        return callbackId;
    }

    public String getCallbacktype() {
        return callbacktype;
    }

    public String getCallbacktypetext() {
        return callbacktypetext;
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

    public boolean isIslocationcity() {
        return islocationcity;
    }

    public String getModifier() {
        return modifier;
    }

    public String getOrderId() {
        return orderId;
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
}
