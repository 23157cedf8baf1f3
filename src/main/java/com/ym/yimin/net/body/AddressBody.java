package com.ym.yimin.net.body;

/**
 * 文件描述：AddressBody类
 */
public class AddressBody {

    private String id;
    private String consignee;
    private String mobile;
    private String address;
    private String province;
    private String city;
    private String district;
    private boolean isdefault;

    public void setId(String id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }
}
