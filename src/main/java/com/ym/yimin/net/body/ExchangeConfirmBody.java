package com.ym.yimin.net.body;

/**
 * 文件描述：ExchangeConfirmBody类
 */
public class ExchangeConfirmBody {

    private String goodsId;
    private String booknum;
    private String userAddressId;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setBooknum(String booknum) {
        this.booknum = booknum;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }
}
