/*
 * Read-only slider entry with an image and image key, a slide type and its display text, outId and
 * outtype, and audit fields, all Strings behind getters with no setters.
 */
package com.ym.yimin.net.bean;

/**
 * 文件描述：BannerBean类
 */
public class BannerBean {

    /**
     * creator :
     * id : 1
     * imagekey : a5ee656c-2dfb-4616-8d96-251f0ede6c87.jpg
     * isDeleted : 0
     * modifier :
     * slidertype : 1
     * slidertypetext : 首页图片
     */

    private String creator;
    private String gmtCreated;
    private String gmtModified;
    /**
     * id is a String here, while BannerDetailsBean stores it as an int.
     */
    private String id;
    private String image;
    private String imagekey;
    private String isDeleted;
    private String modifier;
    private String slidertype;
    private String slidertypetext;
    /**
     * outId and outtype are not in the sample above; they stay null when a record lacks them.
     */
    private String outId;
    private String outtype;

    public String getCreator() {
        return creator;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImagekey() {
        return imagekey;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getModifier() {
        return modifier;
    }

    public String getSlidertype() {
        return slidertype;
    }

    public String getSlidertypetext() {
        return slidertypetext;
    }

    public String getOutId() {
        return outId;
    }

    public String getOuttype() {
        return outtype;
    }
}
