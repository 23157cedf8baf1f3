/*
 * Read-only camp list item with country, cover, name, start and end dates, a date string, deposit
 * and total price, and current and total headcounts, all through getters. As a MultiItemEntity it
 * always reports item type 4, so any multi-type list holding it treats every camp as that one
 * type.
 */
package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文件描述：CampBean类
 */
public class CampBean implements MultiItemEntity{
    private String country;
    private String countryId;
    private String cover;
    private String creator;
    /**
     * Fees and prices are Strings here, unlike the double depositfeeyuan in CampDetailsBean.
     */
    private String depositfee;
    private String depositfeeyuan;
    private String edate;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String isDeleted;
    private String modifier;
    private String name;
    private String sdate;
    private String totalprice;
    private String totalpriceyuan;
    /**
     * totalnum and currentnum are ints, so a missing value reads 0.
     */
    private int totalnum;
    private int currentnum;
    private String datestr;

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

    public String getDepositfee() {
        return depositfee;
    }

    public String getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public String getEdate() {
        return edate;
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

    public String getName() {
        return name;
    }

    public String getSdate() {
        return sdate;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public int getCurrentnum() {
        return currentnum;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getTotalpriceyuan() {
        return totalpriceyuan;
    }

    public String getDatestr() {
        return datestr;
    }

    /**
     * The value is fixed, not read from data; ConnectionsBean returns 1, so the two stay distinct
     * in a shared list.
     */
    @Override
    public int getItemType() {
        return 4;
    }
}
