/*
 * Pairs a title with its content; both are passed to the constructor and stay public.
 */
package com.ym.yimin.net.bean;

public class WorkProjectItemBean {
    public String title;
    public String content;

    public WorkProjectItemBean(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
