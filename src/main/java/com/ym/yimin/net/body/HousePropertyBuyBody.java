package com.ym.yimin.net.body;

/**
 * 文件描述：HousePropertyBuyBody类
 */
public class HousePropertyBuyBody {

    private String houseId;
    private String userName;
    private String userIdcard;
    private String userEmail;
    private String userMobile;

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
