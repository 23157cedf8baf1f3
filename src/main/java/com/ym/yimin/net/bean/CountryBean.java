/*
 * Holds one country entry: Chinese and English names, an icon and its icon key, plus id and audit
 * fields. It has only getters, and nothing in the class assigns the fields, so each is null unless
 * set from outside.
 */
package com.ym.yimin.net.bean;

public class CountryBean {
    private String chinesename;
    private String creator;
    private String englishname;
    private String gmtCreated;
    private String gmtModified;
    /**
     * icon and iconkey are separate fields, and nothing here derives one from the other.
     */
    private String icon;
    private String iconkey;
    private String id;
    private String isDeleted;
    private String modifier;

    public String getChinesename() {
        return chinesename;
    }

    public String getCreator() {
        return creator;
    }

    public String getEnglishname() {
        return englishname;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconkey() {
        return iconkey;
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
}
