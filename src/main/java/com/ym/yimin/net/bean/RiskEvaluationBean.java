package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文件描述：RiskEvaluationBean类
 */
public class RiskEvaluationBean implements MultiItemEntity {

    private String id;
    private String cover;
    private String title;
    private String content;
    private float rate;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public float getRate() {
        return rate;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
