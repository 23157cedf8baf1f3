/*
 * Read-only address record with the same fields and getters as AddressBean, but without
 * Serializable, so it cannot be handed on through Java serialization. Every field is private with
 * a getter only.
 */
package com.ym.yimin.net.bean;

/**
 * 文件描述：AddressDetailsBean类
 */
public class AddressDetailsBean {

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
     * The only primitive field, read through isIsdefault; left unset it is false.
     */
    private boolean isdefault;
    private String creator;
    private String modifier;
    /**
     * The two timestamps are plain Strings and are not listed in the field notes above.
     */
    private String gmtCreated;
    private String gmtModified;
    /**
     * A String flag, not a boolean, like its AddressBean counterpart.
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
