/*
 * Serializable holder for a callback request: the user being called (ID, name, mobile), the
 * callback type, company address, visited city, an external ID and type, and two candidate date
 * windows, each kept as a start string and an end string. Every field is private and is reached
 * only through its paired getter and setter. These store and return values unchanged, with no
 * checks or conversion.
 */
package com.ym.yimin.net.body;

import java.io.Serializable;

public class CallbackBody implements Serializable {

    /**
     * userId : 用户ID
     * userName : 名字
     * userMobile : 手机号码
     * callbacktype : 回访类型
     * companyaddress : 公司地址
     * firstedate : 第一次预计 结束日期
     * firstsdate : 第一次预计 开始日期
     * outId : 外部ID
     * outtype : 外部类型
     * secondedate : 第二次预计 结束日期
     * secondsdate : 第二次预计 开始日期
     * visitcity : 被访城市
     */

    private int userId;
    private String userName;
    private String userMobile;
    private String callbacktype;
    private String companyaddress;
    /**
     * Dates are plain strings: no format is parsed, and nothing checks that a start date comes
     * before its end date.
     */
    private String firstedate;
    private String firstsdate;
    private String outId;
    private String outtype;
    private String secondedate;
    private String secondsdate;
    private String visitcity;

    /**
     * Returns 0 when setUserId was never called, since int fields default to 0, so an unset ID
     * cannot be told apart from an explicit 0. The String getters return null in the same case.
     */
    public int getUserId() {
        return userId;
    }

    /**
     * Accepts any int, including 0 or negatives, because no range check is made.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCallbacktype() {
        return callbacktype;
    }

    public void setCallbacktype(String callbacktype) {
        this.callbacktype = callbacktype;
    }

    public String getCompanyaddress() {
        return companyaddress;
    }

    public void setCompanyaddress(String companyaddress) {
        this.companyaddress = companyaddress;
    }

    public String getFirstedate() {
        return firstedate;
    }

    public void setFirstedate(String firstedate) {
        this.firstedate = firstedate;
    }

    public String getFirstsdate() {
        return firstsdate;
    }

    public void setFirstsdate(String firstsdate) {
        this.firstsdate = firstsdate;
    }

    public String getOutId() {
        return outId;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }

    public String getOuttype() {
        return outtype;
    }

    public void setOuttype(String outtype) {
        this.outtype = outtype;
    }

    public String getSecondedate() {
        return secondedate;
    }

    public void setSecondedate(String secondedate) {
        this.secondedate = secondedate;
    }

    public String getSecondsdate() {
        return secondsdate;
    }

    public void setSecondsdate(String secondsdate) {
        this.secondsdate = secondsdate;
    }

    public String getVisitcity() {
        return visitcity;
    }

    public void setVisitcity(String visitcity) {
        this.visitcity = visitcity;
    }
}
