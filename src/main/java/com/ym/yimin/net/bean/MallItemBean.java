/*
 * Holds one goods entry shown as a child row in the mall list, with category, naming, image, point
 * and price data read through getters only. Its item type is always 2, which differs from the type
 * 1 reported by MallInitialBean groups.
 */
package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MallItemBean implements MultiItemEntity {
    private String cateId;
    private String cateName;
    private String cover;
    private String creator;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String isDeleted;
    private String modifier;
    private String name;
    private String point;
    /**
     * price is kept as a String while priceyuan is a double. Nothing here derives one from the
     * other, so both must be supplied.
     */
    private String price;
    /**
     * This boolean state is read through isIson, and its display text is kept separately in
     * isontext.
     */
    private boolean ison;
    private String isontext;//查看状态文本
    private double priceyuan;

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCover() {
        return cover;
    }

    public String getCreator() {
        return creator;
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

    public String getImageskey() {
        return imageskey;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public boolean isIson() {
        return ison;
    }

    public String getIsontext() {
        return isontext;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public String getPoint() {
        return point;
    }

    public String getPrice() {
        return price;
    }

    public double getPriceyuan() {
        return priceyuan;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
