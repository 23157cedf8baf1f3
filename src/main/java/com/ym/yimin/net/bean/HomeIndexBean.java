/*
 * Holds the home page payload: banner, news and policy lists; one featured item each for visa,
 * camp, house, line, migration and study; and an app-store audit version string. Only the audit
 * version has a setter. Every other field is read-only here and stays null unless filled from
 * outside, so callers must check each section before using it.
 */
package com.ym.yimin.net.bean;

import java.util.ArrayList;

/**
 * 首页数据
 */
public class HomeIndexBean {
    private ArrayList<BannerBean> indexSliders;           // 首页顶部滚动图
    private ArrayList<NewsBean> news;                     // 最新资讯
    private ArrayList<PolicyBean> policys;                // 政策直播

    private SigningCenterBean visa;
    private CampBean camp;
    private HousePropertyBean house;
    private ClassicBean line;
    private MigrateProjectBean migrate;
    private StudyBean study;

    /**
     * The audit version is held as a String. Comparing it with the app's version needs a string or
     * parsed comparison, not an int check.
     */
    private String androidstoreauditversion;               // 应用商店审核版本

    public String getAndroidstoreauditversion() {
        return androidstoreauditversion;
    }

    public void setAndroidstoreauditversion(String androidstoreauditversion) {
        this.androidstoreauditversion = androidstoreauditversion;
    }

    public SigningCenterBean getVisa() {
        return visa;
    }

    public CampBean getCamp() {
        return camp;
    }

    public HousePropertyBean getHouse() {
        return house;
    }

    public ClassicBean getLine() {
        return line;
    }

    public MigrateProjectBean getMigrate() {
        return migrate;
    }

    public StudyBean getStudy() {
        return study;
    }

    public ArrayList<BannerBean> getIndexSliders() {
        return indexSliders;
    }

    public ArrayList<NewsBean> getNews() {
        return news;
    }

    public ArrayList<PolicyBean> getPolicys() {
        return policys;
    }
}
