/*
 * Read-only classic item detail carrying the ClassicBean fields plus a feeinclude note, an
 * introduction, an info text, an image list, a video cover and a video list. It implements
 * Serializable, so it can go through Java serialization when its list objects allow it. Only
 * videoCover and videos have setters, and isfavorites is a public field with no accessor.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：ClassicDetailsBean类
 */
public class ClassicDetailsBean implements Serializable {

    /**
     * country : 荷兰
     * countryId : 7f9406d7288742bb8721bfcdc3a9bb27
     * currentnum : 0
     * depositfee : 1000
     * depositfeeyuan : 10
     * feeinclude : AA制
     * goal : 转身，是属于自己的世界
     * id : a3a0a1550aa54764a4f24c071acc60a3
     * imageskey : 2c1863d5a9604ae6ad1809f6233728fd.jpg
     * introduce : 转身，是属于自己的世界
     * isDeleted : 0
     * isfull : false
     * name : 单车
     * totalnum : 100
     * totalprice : 0 ~ 301000
     * totalpriceyuan : 0 ~ 3010
     */

    private String country;
    private String countryId;
    private String cover;
    private String creator;
    /**
     * currentnum and totalnum are ints, so a record without them shows 0 of 0.
     */
    private int currentnum;
    private String depositfee;
    /**
     * A double, unlike ClassicBean's String; the sample's 10 comes back as 10.0 when printed
     * without formatting.
     */
    private double depositfeeyuan;
    private String edate;
    private String feeinclude;
    private String gmtCreated;
    private String gmtModified;
    private String goal;
    private String id;
    private String imageskey;
    private String introduce;
    private String isDeleted;
    /**
     * isfull is stored as sent rather than computed from the headcounts; the sample has 0 of 100
     * with false.
     */
    private boolean isfull;
    private String modifier;
    private String name;
    private String sdate;
    private int totalnum;
    private String totalprice;
    /**
     * A String here, as in CampDetailsBean.
     */
    private String totalpriceyuan;
    /**
     * ArrayList is Serializable; videos is typed only as List, so serializing this bean depends on
     * the list object actually stored there.
     */
    private ArrayList<String> images;
    /**
     * info has no counterpart in CampDetailsBean, which has notice and plan instead.
     */
    private String info;
    private String datestr;
    /**
     * Public and mutable, used as a field with no getter or setter.
     */
    public boolean isfavorites;//List中是否收藏
    private String videoCover;
    private List<String> videos;

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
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

    public int getCurrentnum() {
        return currentnum;
    }

    public String getDepositfee() {
        return depositfee;
    }

    public double getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public String getEdate() {
        return edate;
    }

    public String getFeeinclude() {
        return feeinclude;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getGoal() {
        return goal;
    }

    public String getId() {
        return id;
    }

    public String getImageskey() {
        return imageskey;
    }

    public String getInfo() {
        return info;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public boolean isIsfull() {
        return isfull;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public String getSdate() {
        return sdate;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getTotalpriceyuan() {
        return totalpriceyuan;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public String getDatestr() {
        return datestr;
    }
}
