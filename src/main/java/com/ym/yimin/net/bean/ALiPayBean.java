/*
 * Read-only holder for an order id and its payment info string, with getters only.
 */
package com.ym.yimin.net.bean;

/**
 * 文件描述：ALiPayBean类
 */
public class ALiPayBean {
    private String orderId;
    private String payInfo;

    public String getOrderId() {
        return orderId;
    }


    public String getPayInfo() {
        return payInfo;
    }

}
