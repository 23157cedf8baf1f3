package com.ym.yimin.net.body;

/**
 * 文件描述：StudyApplyConfirmBody类
 */
public class StudyApplyConfirmBody {

    private String studyId;
    private String userName;
    private String userEmail;
    private String userMobile;

    public void setStudyId(String studyId) {
        this.studyId = studyId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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
