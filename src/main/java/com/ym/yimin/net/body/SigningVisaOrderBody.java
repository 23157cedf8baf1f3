/*
 * Holds the inputs for a visa order: quantity, delivery address ID, travel date, visa ID and a
 * discount amount. Each sits behind a plain getter and setter.
 */
package com.ym.yimin.net.body;

public class SigningVisaOrderBody {

    /**
     * booknum : 购买数量
     * userAddressId : 收货地址ID
     * userTraveldate : 出发时间 字符串（日期格式 yyyy-MM-dd HH:mm:ss）
     * visaId : 签证ID
     * discount : 使用优惠金额
     */

    private String booknum;
    private String userAddressId;
    private String userTraveldate;
    private String visaId;
    /**
     * Defaults to 0.0 when setDiscount is never called. Any double, including a negative one, is
     * accepted.
     */
    private double discount;

    /**
     * Quantity is kept as text and is neither converted nor range-checked here.
     */
    public String getBooknum() {
        return booknum;
    }

    public void setBooknum(String booknum) {
        this.booknum = booknum;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getUserTraveldate() {
        return userTraveldate;
    }

    /**
     * The yyyy-MM-dd HH:mm:ss format from the field comment is not enforced, so any string is
     * stored.
     */
    public void setUserTraveldate(String userTraveldate) {
        this.userTraveldate = userTraveldate;
    }

    public String getVisaId() {
        return visaId;
    }

    public void setVisaId(String visaId) {
        this.visaId = visaId;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
}
