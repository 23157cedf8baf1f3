/*
 * Full detail of one order: customer fields, amounts, status and type, plus one nested bean per
 * order kind, including standby camp and line entries. It mirrors the list order object field for
 * field but implements Serializable instead of MultiItemEntity, so an order can be passed through
 * standard Java serialization. No setters or constructor are declared, so values come only from
 * reflective filling, and absent ones stay null.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field then makes earlier serialized copies unreadable.
 */
public class OrderDetailBean implements Serializable {

    private String id;
    private String no;
    private String userId;
    private String userName;
    private String userIdcard;
    private String userMobile;
    private String userEmail;
    private String ordertype;
    private String booknum;
    /**
     * payamout and payamoutyuan are distinct strings with no conversion between them.
     */
    private String payamout;
    private String payamoutyuan;
    /**
     * orderstatus and orderstatustext come as a pair that the class never checks against each
     * other.
     */
    private String orderstatus;
    private String orderstatustext;
    /**
     * Java serialization of this object throws NotSerializableException if a non-null nested
     * bean's class does not implement Serializable. The house, line, migrate, study and visa beans
     * do implement it.
     */
    private MyOrderCampBean orderCamp;
    private MyOrderLineBean orderLine;
    private MyOrderGoodsBean orderGoods;
    private MyOrderHouseBean orderHouse;
    private MyOrderVisaBean orderVisa;
    private MyOrderStudyBean orderStudy;
    private MyOrderCallbackBean orderCallback;
    private MyOrderCampBean orderCampStandby;
    private MyOrderLineBean orderLineStandby;
    private MyOrderMigrateBean orderMigrate;
    private String creator;
    private String modifier;
    private String gmtCreated;
    private String gmtModified;
    private String isDeleted;
    private String ordertypetext;

    public String getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getBooknum() {
        return booknum;
    }

    public String getPayamout() {
        return payamout;
    }

    public String getPayamoutyuan() {
        return payamoutyuan;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public String getOrderstatustext() {
        return orderstatustext;
    }

    public String getOrdertypetext() {
        return ordertypetext;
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

    public MyOrderCampBean getOrderCamp() {
        return orderCamp;
    }

    public MyOrderLineBean getOrderLine() {
        return orderLine;
    }

    public MyOrderGoodsBean getOrderGoods() {
        return orderGoods;
    }

    public MyOrderHouseBean getOrderHouse() {
        return orderHouse;
    }

    public MyOrderVisaBean getOrderVisa() {
        return orderVisa;
    }

    public MyOrderStudyBean getOrderStudy() {
        return orderStudy;
    }

    public MyOrderCallbackBean getOrderCallback() {
        return orderCallback;
    }

    public MyOrderCampBean getOrderCampStandby() {
        return orderCampStandby;
    }

    public MyOrderLineBean getOrderLineStandby() {
        return orderLineStandby;
    }

    public MyOrderMigrateBean getOrderMigrate() {
        return orderMigrate;
    }

}
