/*
 * Summarizes one listing as a row in a multi-type list. It implements MultiItemEntity so that a
 * multi-item adapter from the com.chad.library package can ask each row for its view type. Apart
 * from that, it only offers read-only getters over fields it never assigns. SigningDetailsBean
 * holds the same core fields plus notice, remark, material, process, images, videos and a
 * discount.
 */
package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SigningCenterBean implements MultiItemEntity {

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
     * servicefee :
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
    private String servicefee;
    /**
     * servietime is read through getServietime, with the name exactly as spelled here.
     */
    private String servietime;
    /**
     * This is the only numeric field. It is a double that reads 0.0 when absent, while servicefee
     * beside it is text, and this class does nothing to keep the two in step.
     */
    private double servicefeeyuan;
    private String visatype;

    /**
     * Every instance reports view type 2. A multi-item adapter uses this number to pick the row
     * layout registered under it, so it must not clash with another item class in the same list
     * (ServiceBean uses 536 and 537).
     */
    @Override
    public int getItemType() {
        return 2;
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

    public String getMaxstaytime() {
        return maxstaytime;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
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
}
