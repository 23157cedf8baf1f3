package com.ym.yimin.net.bean;

/**
 * 文件描述：LinkUpLogBean类
 */
public class LinkUpLogBean {

    private String gmtCreated;
    private String replydesc;

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getReplydesc() {
        return replydesc;
    }
}
