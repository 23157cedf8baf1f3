/*
 * Summarizes one success case: a title, a school with its id, a degree, a country with its id and
 * a cover. StudySuccessDetailsBean adds content, images and a favourite flag. Every value is read
 * through getters over fields the class never assigns.
 */
package com.ym.yimin.net.bean;

public class StudySuccessCaseBean {

    /**
     * country :
     * countryId :
     * cover :
     * creator :
     * degree :
     * gmtCreated :
     * gmtModified :
     * id :
     * imageskey :
     * isDeleted :
     * modifier :
     * school
     * schoolId
     * title
     */

    private String country;
    private String countryId;
    private String cover;
    private String creator;
    /**
     * A plain string; nothing here checks it against any set of values.
     */
    private String degree;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String isDeleted;
    private String modifier;
    /**
     * school and schoolId, like country and countryId, are stored independently, and nothing keeps
     * the name and the id consistent.
     */
    private String school;
    private String schoolId;
    private String title;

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
}
