/*
 * Read-only college list entry with Chinese and English names, country, region and regionId, cover
 * and image key, profess, a qs String, tuimes, a recommend flag with its display text and audit
 * fields, all through getters with no setters.
 */
package com.ym.yimin.net.bean;

/**
 * 文件描述：CollegeBean类
 */
public class CollegeBean {

    /**
     * chinesename : 俄克拉荷马州立大学
     * country : 美国
     * countryId : 0e7980a44a89425383650f96960751df
     * englishname : Oklahoma State University
     * id : a3a0a1550aa54764a4f24c071acc60a3
     * imageskey : 7a72a2b1b67a4051b9791d61f7abc6e6.jpg
     * isDeleted : 0
     * isrecommend : false
     * isrecommendtext :
     * profess : 计算机
     * qs : 2313 ~ 4454
     * region : 亚洲  日本
     * regionId : 0100659d742e4ff1b7a1be269a771eb8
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
    private String isDeleted;
    /**
     * The flag and isrecommendtext are separate fields, so nothing here keeps the two in step.
     */
    private boolean isrecommend;
    private String isrecommendtext;
    private String modifier;
    private String profess;
    /**
     * qs is a String because it can hold a range such as the sample's 2313 ~ 4454; split it before
     * any numeric use.
     */
    private String qs;
    /**
     * region is free text that may hold several words, as in the sample, with regionId kept beside
     * it.
     */
    private String region;
    private String regionId;
    private String tuimes;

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

    public String getTuimes() {
        return tuimes;
    }
}
