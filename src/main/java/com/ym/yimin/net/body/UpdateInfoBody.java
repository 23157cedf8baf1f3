package com.ym.yimin.net.body;

/**
 * 文件描述：UpdateInfoBody类
 */
public class UpdateInfoBody {

    private String nickname;
    private String username;
    private String email;
    private String weixin;
    private String mobile;
    private String avatarkey;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAvatarkey(String avatarkey) {
        this.avatarkey = avatarkey;
    }

    public void reset() {
        nickname = null;
        username = null;
        email = null;
        weixin = null;
        mobile = null;
        avatarkey = null;
    }
}
