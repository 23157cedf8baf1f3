/*
 * Groups three lists into one object: banner sliders, school countries and study infos. Each
 * getter returns the stored list itself, or null if none was set.
 */
package com.ym.yimin.net.bean;

import java.util.ArrayList;

public class StudyIndexBean {

    private ArrayList<BannerBean> sliders;
    private ArrayList<SchoolCountryBean> schoolCountrys;
    private ArrayList<StudyInfoBean> studyInfos;

    public ArrayList<BannerBean> getSliders() {
        return sliders;
    }

    public ArrayList<SchoolCountryBean> getSchoolCountrys() {
        return schoolCountrys;
    }

    public ArrayList<StudyInfoBean> getStudyInfos() {
        return studyInfos;
    }
}
