/*
 * Read-only policy summary with id, title and audit strings, all null until filled reflectively,
 * since no setters or constructor exist. The getters are declared out of field order, which has no
 * effect on behaviour.
 */
package com.ym.yimin.net.bean;

public class PolicyBean {

    private String id;
    private String title;
    private String creator;
    private String modifier;
    private String gmtCreated;
    private String gmtModified;
    private String isDeleted;

    public String getTitle() {
        return title;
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

}
