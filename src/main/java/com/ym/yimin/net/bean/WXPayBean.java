package com.ym.yimin.net.bean;

/**
 * 文件描述：WXPayBean类
 */
public class WXPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageDesc;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String signType;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }
}
