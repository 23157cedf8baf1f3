package com.ym.yimin.net.bean;

/**
 * 文件描述：IntegraWaitDetailBean类
 */
public class IntegraWaitDetailBean {

    private String issendtext;
    private String point;
    private String memo;
    private String gmtCreated;

    public String getIssendtext() {
        return issendtext;
    }

    public String getPoint() {
        return point;
    }

    public String getMemo() {
        return memo;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }
}
