package com.ym.yimin.net.body;

/**
 * 文件描述：ServiceSendBody类
 */
public class ServiceSendBody {

    private Integer userId;
    private String message;
    private String imagekey;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setImagekey(String imagekey) {
        this.imagekey = imagekey;
    }
}
