package com.ym.yimin.net.bean;

/**
 * 文件描述：PictureBean类
 */
public class PictureBean {

    private String path;
    private boolean select;
    private int index;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
