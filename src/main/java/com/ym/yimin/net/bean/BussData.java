/*
 * Generic payload wrapper where bussData carries the result of type T, alongside count, pageCount
 * and an ext String; only bussData has a setter.
 */
package com.ym.yimin.net.bean;

/**
 * 文件描述：BussData类
 */
public class BussData <T>{

    /**
     * bussData : [{"openId":"string"}]
     * count : 0
     * pageCount : 0
     * ext : string
     */
    private T bussData;
    /**
     * count and pageCount are primitive ints, so an absent value reads 0.
     */
    private int count;
    private int pageCount;
    private String ext;

    public T getBussData() {
        return bussData;
    }

    public void setBussData(T bussData) {
        this.bussData = bussData;
    }

    public int getCount() {
        return count;
    }


    public int getPageCount() {
        return pageCount;
    }

    public String getExt() {
        return ext;
    }


}
