/*
 * Holds the full detail of one study info entry, the fields of StudyInfoBean without cover plus
 * content, an images list and a list of CollegeBean schools, all behind getters over fields the
 * class never sets.
 */
package com.ym.yimin.net.bean;

import java.util.ArrayList;

public class StudyInfoDetailsBean {

    /**
     * content :
     * country :
     * countryId :
     * creator :
     * gmtCreated :
     * gmtModified :
     * id :
     * images : []
     * imageskey :
     * isDeleted :
     * modifier :
     * schoolIds :
     * schools :
     * title :
     */

    private String content;
    private String country;
    private String countryId;
    private String creator;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String isDeleted;
    private String modifier;
    /**
     * The raw schoolIds string and the schools list both arrive here, and nothing checks that they
     * agree.
     */
    private String schoolIds;
    private String title;
    /**
     * Null when absent; getImages returns this list itself, not a copy.
     */
    private ArrayList<String> images;
    /**
     * getSchools likewise returns the stored list itself, so edits by a caller change the bean.
     */
    private ArrayList<CollegeBean> schools;

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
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

    public String getImageskey() {
        return imageskey;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getModifier() {
        return modifier;
    }

    public String getSchoolIds() {
        return schoolIds;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public ArrayList<CollegeBean> getSchools() {
        return schools;
    }
}
