/*
 * Holds the full detail of one success case: the summary fields plus content, images and a public
 * isfavorites flag. Unlike SigningDetailsBean and StudyDetailsBean, it does not implement
 * Serializable, so it cannot be passed to Bundle.putSerializable.
 */
package com.ym.yimin.net.bean;

import java.util.ArrayList;

public class StudySuccessDetailsBean {

    /**
     * content :
     * country :
     * countryId :
     * cover :
     * creator :
     * degree : 博士
     * gmtCreated :
     * gmtModified :
     * id :
     * images : []
     * imageskey :
     * isDeleted :
     * modifier :
     * school :
     * schoolId :
     * title :
     * isfavorites : false
     */

    private String content;
    private String country;
    private String countryId;
    private String cover;
    private String creator;
    private String degree;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String isDeleted;
    private String modifier;
    private String school;
    private String schoolId;
    private String title;
    /**
     * getImages returns this list itself; it is null when absent.
     */
    private ArrayList<String> images;
    /**
     * Public with no getter, unlike the other fields; it is false until something assigns it.
     */
    public boolean isfavorites;

    public String getContent() {
        return content;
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

    public String getDegree() {
        return degree;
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

    public String getModifier() {
        return modifier;
    }

    public String getSchool() {
        return school;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getTitle() {
        return title;
    }


    public ArrayList<String> getImages() {
        return images;
    }
}
