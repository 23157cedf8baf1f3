/*
 * Holds the details of one property listing as plain data: identifiers, address and country,
 * several amounts, delivery and ownership text, timestamps, an image key and image and video
 * lists. Values are read through getters; only videoCover and videos also have setters, and
 * isfavorites is a public field that callers read and write directly. Nothing is computed or
 * checked, so any field never assigned reads as null, or as false for isfavorites.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets instances be written out by Java serialization, which succeeds only if the
 * List objects held in images and videos are themselves serializable.
 */
public class HousePropertyDetailsBean implements Serializable {
    private String address;
    private String annuprofit;
    private String country;
    private String countryId;
    private String cover;
    private String creator;
    private String deliverystandard;
    private String deliverytime;
    /**
     * depositfee and depositfeeyuan are separate Strings, as are servicefee and servicefeeyuan and
     * the three totalprice fields. No code here converts one into another, so each must be filled
     * on its own.
     */
    private String depositfee;
    private String depositfeeyuan;
    private String downpayment;
    private String facility;
    private String feature;
    private String floorage;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String investment;
    private String isDeleted;
    private String management;
    private String modifier;
    private String name;
    private String ownerrights;
    private String ownershipyear;
    private String process;
    private String servicefee;
    private String servicefeeyuan;
    private String totalprice;
    private String totalpriceyuan;
    private String totalpriceyuanstr;
    private String increaserate;
    private String type;
    private List<String> images;
    /**
     * It is public and has no accessors, so callers read and toggle it directly; it stays false
     * until set.
     */
    public boolean isfavorites;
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

    public String getAddress() {
        return address;
    }

    public String getAnnuprofit() {
        return annuprofit;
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

    public String getDeliverystandard() {
        return deliverystandard;
    }

    public String getDeliverytime() {
        return deliverytime;
    }

    public String getDepositfee() {
        return depositfee;
    }

    public String getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public String getDownpayment() {
        return downpayment;
    }

    public String getFacility() {
        return facility;
    }

    public String getFeature() {
        return feature;
    }

    public String getFloorage() {
        return floorage;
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

    public String getInvestment() {
        return investment;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getManagement() {
        return management;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public String getOwnerrights() {
        return ownerrights;
    }

    public String getOwnershipyear() {
        return ownershipyear;
    }

    public String getProcess() {
        return process;
    }

    public String getServicefee() {
        return servicefee;
    }

    public String getServicefeeyuan() {
        return servicefeeyuan;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getTotalpriceyuan() {
        return totalpriceyuan;
    }

    public String getTotalpriceyuanstr() {
        return totalpriceyuanstr;
    }

    public String getIncreaserate() {
        return increaserate;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up for every
     * other holder of this bean; returns null if images was never set.
     */
    public List<String> getImages() {
        return images;
    }
}
