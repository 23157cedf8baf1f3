/*
 * Read-only policy record with the same fields as the summary bean plus content, all Strings.
 * Without setters or a constructor, each value is null unless filled reflectively, and content is
 * returned exactly as received.
 */
package com.ym.yimin.net.bean;

public class PolicyDetailsBean {

    private String id;
    private String title;
    private String content;
    private String creator;
    private String modifier;
    private String gmtCreated;
    private String gmtModified;
    private String isDeleted;

    public String getContent() {
        return content;
    }

    public String getCreator() {
        return creator;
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

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getModifier() {
        return modifier;
    }

    public String getTitle() {
        return title;
    }

}
