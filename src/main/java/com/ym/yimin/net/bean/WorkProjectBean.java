package com.ym.yimin.net.bean;

import java.util.List;

/**
 * 文件描述：WorkProjectBean类
 */
public class WorkProjectBean {

    private String id;
    private String projectName;
    private int currentprogress;
    private List<String> progresss;

    public String getId() {
        return id;
    }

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
