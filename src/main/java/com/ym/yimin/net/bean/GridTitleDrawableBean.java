package com.ym.yimin.net.bean;

/**
 * 文件描述：GridTitleDrawableBean类
 */
public class GridTitleDrawableBean {

    private String title;
    private int drawableRes;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
