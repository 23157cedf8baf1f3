package com.ym.yimin.net.bean;

/**
 * 文件描述：LoginCustomBean类
 */
public class LoginCustomBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
