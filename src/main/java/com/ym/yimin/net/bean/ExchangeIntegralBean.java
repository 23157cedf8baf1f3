/*
 * Describes one item in the points exchange catalogue: category id and name, item name, content,
 * cover and image list, required points, value, whether it is listed, and whether it is a physical
 * good. The class has only getters, and nothing in it assigns the fields, so each stays at its
 * default unless filled from outside.
 */
package com.ym.yimin.net.bean;

import java.util.ArrayList;

/**
 * 兑换积分
 */
public class ExchangeIntegralBean {
    private String          cateId;
    private String          cateName;//分类名称
    private String          content;//内容
    private String          cover;//封面
    private String          creator;
    private String          gmtCreated;
    private String          gmtModified;
    private String          id;
    private String          imageskey;//图片key
    private String          isDeleted;
    private boolean         ison;
    private String          isontext;//是否上架描述
    private String          modifier;
    private String          name;//名称
    /**
     * point is text while the price fields are numeric. Checking an int balance such as
     * currentpoint against it needs parsing first, and null or non-numeric text must be handled.
     */
    private String          point;//所需积分
    private ArrayList<String> images;
    /**
     * price is a float and priceyuan is a double. Nothing here computes one from the other, so the
     * two can disagree.
     */
    private float           price;//价值
    private double          priceyuan;//价值转换
    private boolean         isreal;//是否是实物

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getContent() {
        return content;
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

    public float getPrice() {
        return price;
    }

    public double getPriceyuan() {
        return priceyuan;
    }

    public boolean isIsreal() {
        return isreal;
    }

    public ArrayList<String> getImages() {
        return images;
    }
}
