package com.ym.yimin.net.bean;

/**
 * 文件描述：CmsUserBean类
 */
public class CmsUserBean {

    private String id;

    public String getId() {
        return id;
    }
}
