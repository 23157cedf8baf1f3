/*
 * Read-only slider detail carrying the BannerBean fields without outId and outtype, plus a content
 * String, with values returned through getters only.
 */
package com.ym.yimin.net.bean;

/**
 * 文件描述：BannerDetailsBean类
 */
public class BannerDetailsBean {

    /**
     * content : string
     * creator : string
     * id : 0
     * image : string
     * imagekey : string
     * isDeleted : string
     * modifier : string
     * slidertype : string
     * slidertypetext : string
     */

    private String content;
    private String creator;
    /**
     * Timestamps are kept as raw Strings with no parsing.
     */
    private String gmtCreated;
    private String gmtModified;
    /**
     * Stored as an int, unlike BannerBean's String id, so a missing id reads 0 and a non-numeric
     * one cannot be held.
     */
    private int id;
    private String image;
    private String imagekey;
    private String isDeleted;
    private String modifier;
    private String slidertype;
    private String slidertypetext;

    public String getContent() {
        return content;
    }

    public String getCreator() {
        return creator;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getId() {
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
}
