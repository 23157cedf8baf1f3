/*
 * Carries the full detail of one listing, a superset of SigningCenterBean's fields. It implements
 * Serializable, so an instance can be put into an Intent or Bundle and rebuilt whole, provided
 * every value it holds is serializable at run time. Only videoCover and videos can be changed
 * through setters. isfavorites is a public field that callers read and flip directly.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SigningDetailsBean implements Serializable {

    /**
     * country :
     * countryId :
     * entriesnum :
     * imageskey :
     * cover :
     * expirydate :
     * id :
     * interviewrequires :
     * isDeleted :
     * gmtCreated :
     * creator :
     * gmtModified :
     * modifier :
     * maxstaytime :
     * name :
     * notice :
     * servicefee :
     * remark :
     * servietime :
     * servicefeeyuan :
     * visatype :
     */

    private String country;
    private String countryId;
    private String entriesnum;
    private String imageskey;
    private String cover;
    private String expirydate;
    private String id;
    private String interviewrequires;
    private String isDeleted;
    private String gmtCreated;
    private String creator;
    private String gmtModified;
    private String modifier;
    private String maxstaytime;
    private String name;
    private String notice;
    private String servicefee;
    /**
     * A double next to the text servicefee; the two are not converted into each other here.
     */
    private double servicefeeyuan;
    private String remark;
    private String servietime;
    private String visatype;
    private String material;
    private String process;
    /**
     * Declared as ArrayList, a serializable class, so the images travel with the bean; the getter
     * returns this list itself, not a copy.
     */
    private ArrayList<String> images;  //轮播图片
    /**
     * A primitive double that reads 0.0 when no value arrives, so a zero discount and a missing
     * one look the same.
     */
    private double discount; //活动价格
    /**
     * Public and without a getter; being a primitive, it stays false until something assigns it.
     */
    public boolean isfavorites;


    private String videoCover;//视频封面
    /**
     * Typed as the List interface, so writing the bean only succeeds if the object put here is
     * serializable. An ArrayList works, but a view such as ArrayList.subList would make
     * serialization throw NotSerializableException.
     */
    private List<String> videos; //视频

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public List<String> getVideos() {
        return videos;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in the bean and in any
     * later serialization of it.
     */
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

    public String getEntriesnum() {
        return entriesnum;
    }

    public String getExpirydate() {
        return expirydate;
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

    public String getInterviewrequires() {
        return interviewrequires;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getMaterial() {
        return material;
    }

    public String getMaxstaytime() {
        return maxstaytime;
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

    public String getProcess() {
        return process;
    }

    public String getRemark() {
        return remark;
    }

    public String getServicefee() {
        return servicefee;
    }

    public double getServicefeeyuan() {
        return servicefeeyuan;
    }

    public String getServietime() {
        return servietime;
    }

    public String getVisatype() {
        return visatype;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public double getDiscount() {
        return discount;
    }
}
