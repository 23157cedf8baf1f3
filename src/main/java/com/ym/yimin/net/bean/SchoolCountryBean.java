/*
 * Describes one country entry with a Chinese name, an English name, an icon and its icon key;
 * StudyIndexBean carries a list of these, and the class only offers getters over fields it never
 * sets.
 */
package com.ym.yimin.net.bean;

public class SchoolCountryBean {

    /**
     * chinesename :
     * englishname :
     * id :
     * isDeleted :
     * gmtCreated :
     * creator :
     * gmtModified :
     * modifier :
     * iconkey :
     * icon :
     */

    private String chinesename;
    private String englishname;
    private String id;
    private String isDeleted;
    private String gmtCreated;
    private String creator;
    private String gmtModified;
    private String modifier;
    /**
     * iconkey and icon are kept as separate strings; nothing here builds one from the other, so a
     * caller picks whichever it needs.
     */
    private String iconkey;
    private String icon;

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

    public String getIcon() {
        return icon;
    }
}
