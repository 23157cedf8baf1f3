/*
 * Adds a degree keyword and a country-region ID list to BasePageBody.
 */
package com.ym.yimin.net.body;

import java.util.ArrayList;

public class StudySuccessCaseBody extends BasePageBody{


    /**
     * degreeLike : 留学专业关键字
     * countryIdIn : 国家地区ID集合
     */

    private String degreeLike;
    private ArrayList<String> countryIdIn;

    public String getDegreeLike() {
        return degreeLike;
    }

    public void setDegreeLike(String degreeLike) {
        this.degreeLike = degreeLike;
    }

    public ArrayList<String> getCountryIdIn() {
        return countryIdIn;
    }

    /**
     * Stores the caller's list reference, so edits to that list after the call appear through
     * getCountryIdIn.
     */
    public void setCountryIdIn(ArrayList<String> countryIdIn) {
        this.countryIdIn = countryIdIn;
    }
}
