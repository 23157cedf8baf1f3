/*
 * Adds filter fields to BasePageBody: a name keyword, a list of country IDs, a query month, and
 * ascending or descending sort keys. Each is a private field whose accessors store values as
 * given.
 */
package com.ym.yimin.net.body;

import java.util.ArrayList;

public class ClassicBody extends BasePageBody{

    /**
     * nameLike : 名字关键字
     * countryIdIn : 国家ID集合
     */

    private String nameLike;
    private ArrayList<String> countryIdIn;
    private String queryMonth;
    private String ascOrderBy;
    private String descOrderBy;

    public void setNameLike(String nameLike) {
        this.nameLike = nameLike;
    }

    public String getNameLike() {
        return nameLike;
    }

    public ArrayList<String> getCountryIdIn() {
        return countryIdIn;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list show through
     * getCountryIdIn.
     */
    public void setCountryIdIn(ArrayList<String> countryIdIn) {
        this.countryIdIn = countryIdIn;
    }

    public String getAscOrderBy() {
        return ascOrderBy;
    }

    public void setAscOrderBy(String ascOrderBy) {
        this.ascOrderBy = ascOrderBy;
    }

    public String getDescOrderBy() {
        return descOrderBy;
    }

    public void setDescOrderBy(String descOrderBy) {
        this.descOrderBy = descOrderBy;
    }

    public void setQueryMonth(String queryMonth) {
        this.queryMonth = queryMonth;
    }
}
