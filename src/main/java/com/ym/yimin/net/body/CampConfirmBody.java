package com.ym.yimin.net.body;

/**
 * 文件描述：CampConfirmBody类
 */
public class CampConfirmBody {

    private String campId;
    private String userName;
    private String userMobile;
    private String booknum;

    public void setCampId(String campId) {
        this.campId = campId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getBooknum() {
        return booknum;
    }

    public void setBooknum(String booknum) {
        this.booknum = booknum;
    }
}
