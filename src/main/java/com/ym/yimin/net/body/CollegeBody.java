/*
 * Adds college search filters to BasePageBody: a tab index, a country ID, a major keyword, a list
 * of region IDs and a Chinese-name keyword. Each is stored and returned unchanged through its
 * accessors.
 */
package com.ym.yimin.net.body;

import java.util.ArrayList;

public class CollegeBody extends BasePageBody{

    /**
     * condindex : 页签索引：0综合排名  1专业排名  2就业评分
     * countryId : 国家ID
     * professLike : 专业关键字
     * regionIdIn : 国家地区ID集合
     */

    private int condindex;
    private String countryId;
    private String professLike;
    private ArrayList<String> regionIdIn;
    /**
     * Starts as an empty string rather than null, so getChinesenameLike returns "" until a setter
     * call replaces it. The other text fields stay null until set.
     */
    private String chinesenameLike="";

    public String getChinesenameLike() {
        return chinesenameLike;
    }

    public void setChinesenameLike(String chinesenameLike) {
        this.chinesenameLike = chinesenameLike;
    }

    /**
     * Returns 0 if never set, which per the field comment selects the overall-ranking tab.
     */
    public int getCondindex() {
        return condindex;
    }

    public void setCondindex(int condindex) {
        this.condindex = condindex;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getProfessLike() {
        return professLike;
    }

    public void setProfessLike(String professLike) {
        this.professLike = professLike;
    }

    public ArrayList<String> getRegionIdIn() {
        return regionIdIn;
    }

    public void setRegionIdIn(ArrayList<String> regionIdIn) {
        this.regionIdIn = regionIdIn;
    }
}
