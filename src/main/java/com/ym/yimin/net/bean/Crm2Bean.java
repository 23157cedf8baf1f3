package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文件描述：Crm2Bean类
 */
public class Crm2Bean implements MultiItemEntity {

    private String id;
    private String name;
    private String mobile;
    private String initial;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
