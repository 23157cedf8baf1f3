package com.ym.yimin.net.bean;

/**
 * 文件描述：PredictCommissionBean类
 */
public class PredictCommissionBean {

    private String id;
    private String orderName;
    private String currentprogress;
    private String currentprogressamountyuan;

    public String getId() {
        return id;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getCurrentprogress() {
        return currentprogress;
    }

    public String getCurrentprogressamountyuan() {
        return currentprogressamountyuan;
    }
}
