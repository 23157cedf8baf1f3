package com.ym.yimin.net.bean;

/**
 * 文件描述：IntegralWaitBean类
 */
public class IntegralWaitBean {

    private String id;
    private String memo;
    private String point;
    private String gmtCreated;

    public String getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public String getPoint() {
        return point;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }
}
