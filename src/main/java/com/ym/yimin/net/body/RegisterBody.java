package com.ym.yimin.net.body;

import java.io.Serializable;

/**
 * 文件描述：RegisterBody类
 */
public class RegisterBody implements Serializable {

    private String mobile;
    private String password;
    private String openid;
    private String socialParentId;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSocialParentId(String socialParentId) {
        this.socialParentId = socialParentId;
    }
}
