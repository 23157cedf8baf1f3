/*
 * Pairs a public icon resource id with a public name resource id for one home grid cell.
 */
package com.ym.yimin.net.bean;

/**
 * 首页grid实体class
 */
public class HomeGridBean {
    public int iconRes;
    public int nameRes;
}
