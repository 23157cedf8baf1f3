package com.ym.yimin.net.bean;

/**
 * 文件描述：HousePropertyDetailsGridBean类（标题、图标、内容，同GridTitleDrawableBean）
 */
public class HousePropertyDetailsGridBean extends GridTitleDrawableBean {
}
