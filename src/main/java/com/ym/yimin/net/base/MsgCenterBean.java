package com.ym.yimin.net.base;

/**
 * 文件描述：MsgCenterBean类
 */
public class MsgCenterBean {

    private int id;
    private String title;
    private String content;
    private String gmtCreated;
    private String outtype;
    private String outtypetext;
    private boolean isread;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getOuttype() {
        return outtype;
    }

    public String getOuttypetext() {
        return outtypetext;
    }

    public boolean isIsread() {
        return isread;
    }
}
