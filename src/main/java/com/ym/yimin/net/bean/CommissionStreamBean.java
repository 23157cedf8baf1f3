package com.ym.yimin.net.bean;

/**
 * 文件描述：CommissionStreamBean类
 */
public class CommissionStreamBean {

    private String memo;
    private String gmtCreated;
    private double amountyuan;

    public String getMemo() {
        return memo;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public double getAmountyuan() {
        return amountyuan;
    }
}
