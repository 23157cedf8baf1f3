package com.ym.yimin.net.bean;

/**
 * 文件描述：IntegralChangeBean类
 */
public class IntegralChangeBean {

    private String id;
    private String operate;
    private String operatepoint;
    private String operatetext;
    private String operatememo;
    private String gmtCreated;
    private OrderBean order;

    public String getId() {
        return id;
    }

    public String getOperate() {
        return operate;
    }

    public String getOperatepoint() {
        return operatepoint;
    }

    public String getOperatetext() {
        return operatetext;
    }

    public String getOperatememo() {
        return operatememo;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public OrderBean getOrder() {
        return order;
    }
}
