/*
 * Bundles an orderId, an int type and an untyped dataObject payload.
 */
package com.ym.yimin.net.bean;

public class WXExtBean {
    public Object dataObject;
    public String orderId;
    public int type;

}
