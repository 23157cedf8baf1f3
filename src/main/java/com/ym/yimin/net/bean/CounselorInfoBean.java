/*
 * Describes a counselor account: id, user id, username, nickname, mobile, id card, password, and a
 * level and status each paired with a text form. It exposes only getters, and nothing in the class
 * assigns the fields, so every value is null unless it is set from outside.
 */
package com.ym.yimin.net.bean;

public class CounselorInfoBean {
    private String  creator;
    private String  gmtCreated;
    private String  gmtModified;
    private String  id;
    private String  idcard;
    private String  isDeleted;
    private String  mobile;
    private String  modifier;
    private String  nickname;
    private String  password;
    /**
     * Level and status each arrive as a code and as a separate text field. The two are held
     * independently, and nothing here keeps them in step, so a code and its text can disagree.
     */
    private String  salesmanlevel;
    private String  salesmanleveltext;
    private String  salesmanstatus;
    private String  salesmanstatustext;
    private String  userId;
    private String  username;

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

    public String getIdcard() {
        return idcard;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModifier() {
        return modifier;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getSalesmanlevel() {
        return salesmanlevel;
    }

    public String getSalesmanleveltext() {
        return salesmanleveltext;
    }

    public String getSalesmanstatus() {
        return salesmanstatus;
    }

    public String getSalesmanstatustext() {
        return salesmanstatustext;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
