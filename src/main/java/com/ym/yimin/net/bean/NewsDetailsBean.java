/*
 * Read-only news record holding every field of the summary bean plus content, all as Strings. It
 * has no setters or constructor, so fields are only set reflectively and stay null otherwise.
 * content is returned as received, with no parsing or escaping done here.
 */
package com.ym.yimin.net.bean;

public class NewsDetailsBean {

    private String id;
    private String title;
    private String content;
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

    public String getContent() {
        return content;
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
