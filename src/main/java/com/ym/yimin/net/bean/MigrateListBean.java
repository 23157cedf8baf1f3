package com.ym.yimin.net.bean;

/**
 * 文件描述：MigrateListBean类
 */
public class MigrateListBean {
}
