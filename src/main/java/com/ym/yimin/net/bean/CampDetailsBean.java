/*
 * Read-only camp detail carrying the CampBean list fields plus an introduction, plan, notice, full
 * flag, image list, video cover and video list. It implements Serializable, so the record can go
 * through Java serialization as long as the list objects it holds are serializable. Only the video
 * fields have setters, and isfavorites is a public field read and written directly.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：CampDetailsBean类
 */
public class CampDetailsBean implements Serializable {

    /**
     * country : 荷兰
     * countryId : 7f9406d7288742bb8721bfcdc3a9bb27
     * depositfee : 1000
     * depositfeeyuan : 10
     * id : b396680bb8894af9beceb35ff2d04292
     * imageskey : 2dbd42f44f61403caf251a43dc9da0ee.jpg
     * introduce :
     * isDeleted : 0
     * isfull : false
     * name : 高尔夫球
     * plan :
     * totalprice : 0 ~ 301000
     * totalpriceyuan : 0 ~ 3010
     */

    private String country;
    private String countryId;
    private String cover;
    private String creator;
    private String depositfee;
    /**
     * A double here, so a whole-yuan amount such as the sample's 10 reads as 10.0 when printed
     * without formatting.
     */
    private double depositfeeyuan;
    private String edate;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String introduce;
    private String isDeleted;
    /**
     * Primitive, so an absent value reads false; its getter is isIsfull.
     */
    private boolean isfull;
    private String modifier;
    private String name;
    private String plan;
    private String sdate;
    private String totalprice;
    /**
     * A String like totalprice, as a camp priced by plan sends a range ("0 ~ 3010").
     */
    private String totalpriceyuan;
    /**
     * images is declared as ArrayList, which is itself Serializable; videos is only a List, so its
     * serializability depends on the list object stored.
     */
    private ArrayList<String> images;
    private String notice;
    private String datestr;
    /**
     * Headcounts are ints, so an absent one reads 0.
     */
    private int currentnum;
    private int totalnum;
    /**
     * Public and mutable with no accessor, so it is used directly as a field.
     */
    public boolean isfavorites;//List中是否收藏
    private String videoCover;
    private List<String> videos;

    /**
     * The two video fields are the only ones with setters, so only they can be replaced after
     * construction.
     */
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

    public String getDepositfee() {
        return depositfee;
    }

    public double getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public String getEdate() {
        return edate;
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

    public boolean isIsfull() {
        return isfull;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public String getPlan() {
        return plan;
    }

    public String getSdate() {
        return sdate;
    }

    public String getDatestr() {
        return datestr;
    }

    public int getCurrentnum() {
        return currentnum;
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

}
