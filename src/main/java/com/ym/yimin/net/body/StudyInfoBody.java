/*
 * Adds a country-or-region ID list to BasePageBody. The setter keeps the caller's list reference
 * rather than a copy.
 */
package com.ym.yimin.net.body;

import java.util.ArrayList;

public class StudyInfoBody extends BasePageBody{


    /**
     * countryIdIn : 国家地区集合
     */

    private ArrayList<String> countryIdIn;

    public ArrayList<String> getCountryIdIn() {
        return countryIdIn;
    }

    public void setCountryIdIn(ArrayList<String> countryIdIn) {
        this.countryIdIn = countryIdIn;
    }
}
