/*
 * Wraps one bussData string; it is the only bean here whose field has a setter.
 */
package com.ym.yimin.net.bean;

public class RegisterBackBean {

    private String bussData;

    public String getBussData() {
        return bussData;
    }

    public void setBussData(String bussData) {
        this.bussData = bussData;
    }

}
