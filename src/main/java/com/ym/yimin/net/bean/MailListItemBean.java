package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文件描述：MailListItemBean类
 */
public class MailListItemBean implements MultiItemEntity {

    private String name;
    private String phone;
    private String initial;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
