/*
 * Adds a goods category code and a name keyword to BasePageBody. Both start null, and their
 * accessors store and return values unchanged.
 */
package com.ym.yimin.net.body;

public class MallListBody extends BasePageBody{


    /**
     * cateId : 商品分类编码
     * nameLike : 商品名称关键字
     */

    private String cateId;
    private String nameLike;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getNameLike() {
        return nameLike;
    }

    public void setNameLike(String nameLike) {
        this.nameLike = nameLike;
    }
}
