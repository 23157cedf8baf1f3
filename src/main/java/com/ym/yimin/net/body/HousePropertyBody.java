package com.ym.yimin.net.body;

import java.util.ArrayList;

/**
 * 文件描述：HousePropertyBody类
 */
public class HousePropertyBody extends BasePageBody {

    private String nameLike;
    private ArrayList<String> countryIdIn;
    private String ascOrderBy;
    private String descOrderBy;

    public void setNameLike(String nameLike) {
        this.nameLike = nameLike;
    }

    public void setCountryIdIn(ArrayList<String> countryIdIn) {
        this.countryIdIn = countryIdIn;
    }

    public void setAscOrderBy(String ascOrderBy) {
        this.ascOrderBy = ascOrderBy;
    }

    public void setDescOrderBy(String descOrderBy) {
        this.descOrderBy = descOrderBy;
    }
}
