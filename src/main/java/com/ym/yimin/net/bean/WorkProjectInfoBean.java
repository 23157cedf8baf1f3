package com.ym.yimin.net.bean;

/**
 * 文件描述：WorkProjectInfoBean类
 */
public class WorkProjectInfoBean {

    private String projectName;
    private String progresstype;
    private String currentprogresstext;
    private OrderDetailBean order;

    public String getProjectName() {
        return projectName;
    }

    public String getProgresstype() {
        return progresstype;
    }

    public String getCurrentprogresstext() {
        return currentprogresstext;
    }

    public OrderDetailBean getOrder() {
        return order;
    }
}
