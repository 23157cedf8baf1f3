package com.ym.yimin.net.bean;

/**
 * 文件描述：MigrateCountryBean类
 */
public class MigrateCountryBean {

    private String id;
    private String chinesename;

    public String getId() {
        return id;
    }

    public String getChinesename() {
        return chinesename;
    }
}
