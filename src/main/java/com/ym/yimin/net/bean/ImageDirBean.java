package com.ym.yimin.net.bean;

import java.util.List;

/**
 * 文件描述：ImageDirBean类
 */
public class ImageDirBean {

    private String name;
    private String firstImagePath;
    private int imageCount;
    private List<PictureBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public List<PictureBean> getList() {
        return list;
    }

    public void setList(List<PictureBean> list) {
        this.list = list;
    }
}
