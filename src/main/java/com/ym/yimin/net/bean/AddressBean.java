/*
 * Read-only address record holding recipient name and phone, province, city, district and street
 * text, a default flag and audit fields, each exposed through a getter with no setter. It
 * implements Serializable, so it can go through Java serialization, which AddressDetailsBean, with
 * the same fields, does not offer.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;

/**
 * 文件描述：AddressBean类
 */
public class AddressBean implements Serializable {
    /**
     * id : string
     * userId : string
     * district : string
     * str : string
     * address : string
     * province : string
     * city : string
     * consignee : string
     * mobile : string
     * isdefault : true
     * creator : string
     * modifier : string
     * isDeleted : string
     */

    private String id;
    private String userId;
    private String district;
    private String str;
    private String address;
    private String province;
    private String city;
    private String consignee;
    private String mobile;
    /**
     * The only non-String field; left unset it reads false, and its getter is named isIsdefault.
     */
    private boolean isdefault;
    private String creator;
    private String modifier;
    /**
     * gmtCreated and gmtModified are kept as raw Strings, with no date parsing here.
     */
    private String gmtCreated;
    private String gmtModified;
    /**
     * Held as a String rather than a boolean, so any check on it is a text comparison.
     */
    private String isDeleted;



    public String getAddress() {
        return address;
    }


    public String getCity() {
        return city;
    }


    public String getConsignee() {
        return consignee;
    }



    public String getCreator() {
        return creator;
    }




    public String getDistrict() {
        return district;
    }



    public String getGmtCreated() {
        return gmtCreated;
    }



    public String getGmtModified() {
        return gmtModified;
    }



    public String getId() {
        return id;
    }


    public String getIsDeleted() {
        return isDeleted;
    }



    public boolean isIsdefault() {
        return isdefault;
    }



    public String getMobile() {
        return mobile;
    }


    public String getModifier() {
        return modifier;
    }



    public String getProvince() {
        return province;
    }



    public String getStr() {
        return str;
    }



    public String getUserId() {
        return userId;
    }

}
