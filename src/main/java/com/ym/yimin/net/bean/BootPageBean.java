package com.ym.yimin.net.bean;

/**
 * 文件描述：BootPageBean类
 */
public class BootPageBean {

    private int drawableRes;

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
