/*
 * Holds openid and sessionId as two public strings.
 */
package com.ym.yimin.net.bean;

public class WxLoginBean {

    /**
     * openid :
     * sessionId :
     */

    public String openid;
    public String sessionId;

}
