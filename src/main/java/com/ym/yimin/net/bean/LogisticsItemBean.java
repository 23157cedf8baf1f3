/*
 * A read-only pair of Strings for one tracking step: its station text and its time.
 */
package com.ym.yimin.net.bean;

public class LogisticsItemBean{
    private String AcceptStation;
    private String AcceptTime;

    public String getAcceptStation() {
        return AcceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }
}
