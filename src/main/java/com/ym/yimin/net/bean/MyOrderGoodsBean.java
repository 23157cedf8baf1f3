/*
 * Read-only goods entry within an order, with a getter for each field and no setters, so values
 * come from outside the class. It is Serializable for Java serialization; unset strings read as
 * null, ison as false and priceyuan as 0.0.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;

public class MyOrderGoodsBean implements Serializable{

    private String cateId;
    private String cover;
    private String creator;
    private String gmtCreated;
    private String gmtModified;
    private String goodsId;
    private String id;
    private String imageskey;
    private String isDeleted;
    /**
     * ison is a boolean with a separate isontext String, and the two are stored independently.
     */
    private boolean ison;
    private String isontext;
    private String modifier;
    private String name;
    private String orderId;
    private String paypoint;
    private String point;
    private String price;
    /**
     * price is a String while priceyuan is a double; nothing here converts between them, so they
     * can disagree.
     */
    private double priceyuan;
    private String userAddress;
    /**
     * logisticCode, shipperCode and shipperName are plain strings with no checks, and each stays
     * null until set from outside.
     */
    private String logisticCode;
    private String shipperCode;
    private String shipperName;

    public String getCateId() {
        return cateId;
    }

    public String getCover() {
        return cover;
    }

    public String getCreator() {
        return creator;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getId() {
        return id;
    }

    public String getImageskey() {
        return imageskey;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public boolean isIson() {
        return ison;
    }

    public String getIsontext() {
        return isontext;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaypoint() {
        return paypoint;
    }

    public String getPoint() {
        return point;
    }

    public String getPrice() {
        return price;
    }

    public double getPriceyuan() {
        return priceyuan;
    }

    public String getUserAddress() {
        return userAddress;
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
