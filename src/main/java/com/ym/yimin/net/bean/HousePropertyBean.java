/*
 * Describes one property listing: address, country, cover and image key, layout, delivery, floor
 * area, ownership, management and annual return descriptions, plus fees and total price in raw,
 * yuan and display-text forms. It is a multi-type list item whose view type is always 3, unlike
 * the 2 used by ConnectionsItemBean and ConsultItemBean, so an adapter mixing them can give it its
 * own layout. The class has only getters, and nothing in it assigns the fields.
 */
package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HousePropertyBean implements MultiItemEntity {
    private String address;//地址
    private String annuprofit;//年回报
    /**
     * The country text and countryId are separate fields, and nothing here ties one to the other.
     */
    private String country;//国家
    private String countryId;
    private String cover;//封面
    private String creator;
    private String deliverystandard;//户型描述
    private String deliverytime;//交房时间描述
    /**
     * The money values come in pairs (depositfee and depositfeeyuan, servicefee and
     * servicefeeyuan, totalprice and totalpriceyuan), plus totalpriceyuanstr. All are independent
     * Strings, so nothing here keeps a raw value consistent with its yuan form.
     */
    private String depositfee;//保证金
    private String depositfeeyuan;
    private String downpayment;//首付比例描述
    private String floorage;//面积描述
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;//图片key
    private String isDeleted;
    private String management;//物业机构
    private String modifier;
    private String name;//名称
    private String ownerrights;//产权性质
    private String ownershipyear;//产权年限描述
    private String servicefee;
    private String servicefeeyuan;
    private String totalprice;//总价
    private String totalpriceyuan;
    private String totalpriceyuanstr;  //总价描述
    public String getAddress() {
        return address;
    }

    public String getAnnuprofit() {
        return annuprofit;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCover() {
        return cover;
    }

    public String getCreator() {
        return creator;
    }

    public String getDeliverystandard() {
        return deliverystandard;
    }

    public String getDeliverytime() {
        return deliverytime;
    }

    public String getDepositfee() {
        return depositfee;
    }

    public String getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public String getDownpayment() {
        return downpayment;
    }

    public String getFloorage() {
        return floorage;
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

    public String getManagement() {
        return management;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public String getOwnerrights() {
        return ownerrights;
    }

    public String getOwnershipyear() {
        return ownershipyear;
    }

    public String getServicefee() {
        return servicefee;
    }

    public String getServicefeeyuan() {
        return servicefeeyuan;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getTotalpriceyuan() {
        return totalpriceyuan;
    }

    public String getTotalpriceyuanstr() {
        return totalpriceyuanstr;
    }

    /**
     * Returns the constant 3 for every instance. The multi-item adapter looks up the row layout by
     * this value, so it must match the type the adapter registers for this layout.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
