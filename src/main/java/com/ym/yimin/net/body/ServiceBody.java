package com.ym.yimin.net.body;

/**
 * 文件描述：ServiceBody类
 */
public class ServiceBody {

    private Integer userId;
    private String gmtCreatedGreaterThan;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setGmtCreatedGreaterThan(String gmtCreatedGreaterThan) {
        this.gmtCreatedGreaterThan = gmtCreatedGreaterThan;
    }
}
