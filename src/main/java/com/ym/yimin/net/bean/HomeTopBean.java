package com.ym.yimin.net.bean;

/**
 * 首页顶部接口实体
 */
public class HomeTopBean {
}
