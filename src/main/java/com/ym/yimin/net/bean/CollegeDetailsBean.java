/*
 * Read-only college detail carrying the CollegeBean fields plus an introduction, a threshold text,
 * an image list and a priceyuan String, all through getters. It does not implement Serializable,
 * unlike the camp and classic detail beans, and isfavorites is a public field with no accessor.
 */
package com.ym.yimin.net.bean;

import java.util.ArrayList;

/**
 * 文件描述：CollegeDetailsBean类
 */
public class CollegeDetailsBean {


    /**
     * chinesename : 俄克拉荷马州立大学
     * country : 美国
     * countryId : 0e7980a44a89425383650f96960751df
     * englishname : Oklahoma State University
     * id : b91a96117c7e497c8412f6443e0be55f
     * imageskey : 084491b3af12440aaa83eb4ebc8120bf.jpg
     * isDeleted : 0
     * isrecommend : true
     * isrecommendtext : 是
     * profess : 计算机
     * qs : 2313 ~ 4454
     * region : 亚洲 亚洲 日本
     * regionId : 0100659d742e4ff1b7a1be269a771eb8
     * threshold :
     * tuimes :
     */

    private String chinesename;
    private String country;
    private String countryId;
    private String cover;
    private String creator;
    private String englishname;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String introduce;
    private String isDeleted;
    /**
     * Primitive, so an absent value reads false; the display text lives separately in
     * isrecommendtext.
     */
    private boolean isrecommend;
    private String isrecommendtext;
    private String modifier;
    private String profess;
    /**
     * qs is a range String such as the sample's 2313 ~ 4454, not a number.
     */
    private String qs;
    private String region;
    private String regionId;
    private String threshold;
    private String tuimes;
    /**
     * Declared as ArrayList rather than List, so callers get the concrete type directly.
     */
    private ArrayList<String> images;
    /**
     * priceyuan is a String, so any amount arrives as text.
     */
    private String priceyuan;
    /**
     * Public and mutable with no getter or setter, and not part of the sample above.
     */
    public boolean isfavorites;//List中是否收藏

    public String getChinesename() {
        return chinesename;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCover() {
        return cover;
    }

    public String getCreator() {
        return creator;
    }

    public String getEnglishname() {
        return englishname;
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

    public String getImageskey() {
        return imageskey;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public boolean isIsrecommend() {
        return isrecommend;
    }

    public String getIsrecommendtext() {
        return isrecommendtext;
    }

    public String getModifier() {
        return modifier;
    }

    public String getProfess() {
        return profess;
    }

    public String getQs() {
        return qs;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getThreshold() {
        return threshold;
    }

    public String getTuimes() {
        return tuimes;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getPriceyuan() {
        return priceyuan;
    }
}
