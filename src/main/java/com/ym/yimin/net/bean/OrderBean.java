/*
 * One order as shown in a multi-type list: the base order fields plus one nested bean per order
 * kind, any of which may be null. It implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, whose multi-item adapters call getItemType to pick a
 * layout per row. Fields have no setters, so they stay null until filled reflectively. The field
 * set matches the Serializable detail object, but this class is not Serializable itself.
 */
package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderBean implements MultiItemEntity {

    private String id;
    private String no;
    private String userId;
    private String userName;
    private String userIdcard;
    private String userMobile;
    private String userEmail;
    /**
     * ordertype drives getItemType, while ordertypetext is a separate string that the row type
     * never consults.
     */
    private String ordertype;
    private String booknum;
    private String payamout;
    private String payamoutyuan;
    private String orderstatus;
    private String orderstatustext;
    private MyOrderCampBean orderCamp;
    private MyOrderLineBean orderLine;
    private MyOrderGoodsBean orderGoods;
    private MyOrderHouseBean orderHouse;
    private MyOrderVisaBean orderVisa;
    private MyOrderStudyBean orderStudy;
    private MyOrderCallbackBean orderCallback;
    /**
     * The standby slots reuse the camp and line bean types, so the same getters serve both main
     * and standby entries.
     */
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

    public String getOrdertypetext() {
        return ordertypetext;
    }

    // callback orders get their own list item type
    @Override
    public int getItemType() {
        // equals is called on the ordertype value, so a null ordertype throws
        // NullPointerException. The match is exact and case-sensitive, so only the lowercase
        // string callback yields 281.
        if (getOrdertype().equals("callback")) return 281;
        // Every other ordertype, including an empty string, falls through to 280, so the adapter
        // needs a layout for both values.
        return 280;
    }

}
