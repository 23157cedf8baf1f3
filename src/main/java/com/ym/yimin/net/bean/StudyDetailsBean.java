/*
 * Carries the full detail of one study item, adding introduce, material, process, service, notice,
 * a deposit amount, images and videos to what StudyBean holds. It implements Serializable, so it
 * can be put into an Intent or Bundle whole, as long as its list values are serializable at run
 * time. Only videoCover and videos have setters. isfavorites is both public and exposed through a
 * getter, so a direct write is seen by isIsfavorites at once.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StudyDetailsBean implements Serializable {
    /**
     * cover :
     * creator :
     * depositfeeyuan :
     * gmtCreated :
     * gmtModified :
     * id :
     * images : []
     * imageskey :
     * introduce :
     * isDeleted :
     * isactivity : false
     * isfavorites : false
     * material :
     * modifier :
     * name :
     * notice :
     * process :
     * service :
     * totalprice :
     * totalpriceyuan :
     */

    public boolean isfavorites;
    private String cover;
    private String creator;
    /**
     * A string here, whereas the similar fee in SigningDetailsBean is a double; nothing in this
     * class converts it.
     */
    private String depositfeeyuan;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String introduce;
    private String isDeleted;
    private boolean isactivity;
    private String material;
    private String modifier;
    private String name;
    private String notice;
    private String process;
    private String service;
    private String totalprice;
    private String totalpriceyuan;
    /**
     * ArrayList, so it serializes with the bean; getImages returns this list itself, so a caller's
     * edits change the bean.
     */
    private ArrayList<String> images;

    private String videoCover;//视频封面
    /**
     * As a List-typed field, whatever list is assigned must be serializable, or writing the bean
     * fails.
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
     * Stores the given list itself rather than a copy.
     */
    public void setVideos(List<String> videos) {
        this.videos = videos;
    }

    public String getCover() {
        return cover;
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

    public String getId() {
        return id;
    }

    public ArrayList<String> getImages() {
        return images;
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

    public boolean isIsactivity() {
        return isactivity;
    }

    public boolean isIsfavorites() {
        return isfavorites;
    }

    public String getMaterial() {
        return material;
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

    public String getService() {
        return service;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getTotalpriceyuan() {
        return totalpriceyuan;
    }

    public String getDepositfeeyuan() {
        return depositfeeyuan;
    }
}
