/*
 * Read-only region entry linking a region name to a country and its id, with audit fields, all
 * Strings behind getters with no setters.
 */
package com.ym.yimin.net.bean;

/**
 * 文件描述：CollegeRegionBean类
 */
public class CollegeRegionBean {

    /**
     * country : 澳洲
     * countryId : 86f0bac2f82a4c57946ddd0f193a5b8f
     * creator :
     * id : string
     * isDeleted : 0
     * modifier :
     * region : 墨尔本
     */

    private String country;
    private String countryId;
    private String creator;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String isDeleted;
    private String modifier;
    /**
     * region holds a place name within the country, as the sample's city under a country shows,
     * and countryId ties it to that country.
     */
    private String region;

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

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getModifier() {
        return modifier;
    }

    public String getRegion() {
        return region;
    }
}
