package com.ym.yimin.net.bean;

/**
 * 文件描述：IntegralDetailBean类
 */
public class IntegralDetailBean {

    private String operate;
    private String operatepoint;
    private String operatetext;
    private String operatememo;
    private String gmtCreated;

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
}
