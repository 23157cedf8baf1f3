package com.ym.yimin.net.bean;

import java.util.List;

/**
 * 文件描述：ReCommendDetailBean类
 */
public class ReCommendDetailBean {

    private String projectName;
    private int currentprogress;
    private List<String> progresss;

    public String getProjectName() {
        return projectName;
    }

    public int getCurrentprogress() {
        return currentprogress;
    }

    public List<String> getProgresss() {
        return progresss;
    }
}
