/*
 * Holds one row on the earn-points list: title, description and point text, a left drawable
 * resource id, and task-received and task-complete flags, each with a plain getter and setter.
 */
package com.ym.yimin.net.bean;

/**
 * 赚取积分item
 */
public class EarnIntegralItemBean {
    private String title;// 标题
    private String des;//描述
    private String integral;//积分

    /**
     * This is an Android drawable resource id. It defaults to 0 when unset, and 0 is not a valid
     * resource id, so it must be set before the row is drawn.
     */
    private int    drawableLeftRes;//左图标
    private boolean isReceiveTask;// 是否领取任务
    private boolean isComplete;   // 任务是否完成

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getDrawableLeftRes() {
        return drawableLeftRes;
    }

    public void setDrawableLeftRes(int drawableLeftRes) {
        this.drawableLeftRes = drawableLeftRes;
    }

    public boolean isReceiveTask() {
        return isReceiveTask;
    }

    public void setReceiveTask(boolean receiveTask) {
        isReceiveTask = receiveTask;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }
}
