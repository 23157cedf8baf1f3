package com.ym.yimin.net.body;

/**
 * 文件描述：StudyApplyBody类
 */
public class StudyApplyBody extends BasePageBody {

    private String nameLike;

    public void setNameLike(String nameLike) {
        this.nameLike = nameLike;
    }
}
