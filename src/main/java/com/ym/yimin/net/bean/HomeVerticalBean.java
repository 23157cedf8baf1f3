package com.ym.yimin.net.bean;

/**
 * 首页纵向商品实体
 */
public class HomeVerticalBean {
}
