package com.ym.yimin.net.bean;

/**
 * 文件描述：EvaluationBean类
 */
public class EvaluationBean {

    private String id;
    private String migreateName;

    public String getId() {
        return id;
    }

    public String getMigreateName() {
        return migreateName;
    }
}
