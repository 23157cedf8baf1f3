package com.ym.yimin.net.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 文件描述：CommonTabBean类
 */
public class CommonTabBean implements CustomTabEntity {

    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    public CommonTabBean(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
