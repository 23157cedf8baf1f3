package com.ym.yimin.net.bean;

/**
 * 文件描述：HomeCenterBean类
 */
public class HomeCenterBean {

    private String id;
    private String path;
    private String title;
    private String content;
    private int bgDrawableRes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBgDrawableRes() {
        return bgDrawableRes;
    }

    public void setBgDrawableRes(int bgDrawableRes) {
        this.bgDrawableRes = bgDrawableRes;
    }
}
