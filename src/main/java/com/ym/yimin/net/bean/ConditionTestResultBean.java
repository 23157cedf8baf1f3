package com.ym.yimin.net.bean;

/**
 * 文件描述：ConditionTestResultBean类
 */
public class ConditionTestResultBean {

    private int score;

    public int getScore() {
        return score;
    }
}
