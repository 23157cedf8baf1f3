/*
 * Read-only summary of a news entry holding id, title, cover and coverkey plus audit strings, all
 * left null unless filled reflectively. Unlike the details bean, it carries no content field and
 * is not Serializable.
 */
package com.ym.yimin.net.bean;

public class NewsBean {

    private String id;
    private String title;
    private String coverkey;
    private String cover;
    private String creator;
    private String modifier;
    private String gmtCreated;
    private String gmtModified;
    private String isDeleted;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverkey() {
        return coverkey;
    }

    public String getCover() {
        return cover;
    }

    public String getCreator() {
        return creator;
    }

    public String getModifier() {
        return modifier;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getIsDeleted() {
        return isDeleted;
    }
}
