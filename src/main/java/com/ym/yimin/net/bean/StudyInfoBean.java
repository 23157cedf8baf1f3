/*
 * Describes one study info entry: a title, a country with its id, a cover with its images key and
 * a schoolIds string. StudyIndexBean holds a list of these, and StudyInfoDetailsBean adds content,
 * images and a list of schools.
 */
package com.ym.yimin.net.bean;

public class StudyInfoBean {

    /**
     * country :
     * countryId :
     * cover :
     * creator :
     * gmtCreated :
     * gmtModified :
     * id :
     * imageskey :
     * isDeleted :
     * modifier :
     * schoolIds :
     * title :
     */

    private String country;
    /**
     * countryId and country are separate strings; nothing here checks that they name the same
     * country.
     */
    private String countryId;
    private String cover;
    private String creator;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String isDeleted;
    private String modifier;
    /**
     * A single string, not a list; this class neither splits nor parses it, so reading individual
     * ids from it is up to the caller.
     */
    private String schoolIds;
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
}
