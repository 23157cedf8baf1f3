package com.ym.yimin.net.body;

import java.util.ArrayList;

public class MigrateBody extends BasePageBody{


    /**
     * countryId : 国家的Id
     * countryIdIn : 国家数组
     * nameLike : 移民名字模糊查找
     */

    public String countryId;
    /**
     * Has both a single countryId and a list of ids; nothing here keeps the two consistent.
     */
    public ArrayList<String> countryIdIn;
    public String nameLike;
}
