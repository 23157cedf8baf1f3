/*
 * Adds an order-status filter to BasePageBody, kept as a string that is null until set.
 */
package com.ym.yimin.net.body;

public class OrderBody extends BasePageBody{


    /**
     * orderstatus : 订单状态：0 待付款  1 已取消  2 已付款  3 已完成
     */

    private String orderstatus;

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }
}
