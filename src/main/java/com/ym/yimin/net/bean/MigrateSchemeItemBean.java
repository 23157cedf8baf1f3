/*
 * Mutable holder with four public fields set by one constructor, whose argument order puts isOK
 * before resID.
 */
package com.ym.yimin.net.bean;

public class MigrateSchemeItemBean {
    public String  type;

    public int     resID;

    public boolean isOK;

    public String  content;

    public MigrateSchemeItemBean(String type, boolean isOK, int resID, String content) {
        this.type = type;
        this.isOK = isOK;
        this.resID = resID;
        this.content = content;
    }
}
