/*
 * Read-only holder for one migrate entry of an order, tied to it by orderId and migrateId. With no
 * setters or constructor, its fields start as null (false for isactivity) and only change when
 * filled reflectively, such as by a JSON parser. All money, time and requirement values are plain
 * Strings passed through as received.
 */
package com.ym.yimin.net.bean;

import java.io.Serializable;

/**
 * Serializable so that it can travel inside a Serializable OrderDetailBean.
 */
public class MyOrderMigrateBean implements Serializable {

    private String id;
    private String orderId;
    private String migrateId;
    private String name;
    private String cover;
    private String imageskey;
    private String countryId;
    /**
     * investment and investmentyuan, like the deposit and service fee pairs, are separate strings
     * with no conversion between them.
     */
    private String investment;
    private String depositfeeyuan;
    private String depositfee;
    /**
     * The field and getter are spelled servietime. A parser that maps by field name needs input
     * keyed the same way, so renaming the field would stop it being filled.
     */
    private String servietime;
    private String cardtype;
    private String residencerequires;
    private String investmentyuan;
    private String servicefee;
    private String servicefeeyuan;
    private boolean isactivity;
    private String creator;
    private String modifier;
    private String gmtCreated;
    private String gmtModified;
    private String isDeleted;
    /**
     * questionIds is a single String, so if it holds several ids the caller must split it; nothing
     * here does.
     */
    private String questionIds;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMigrateId() {
        return migrateId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getImageskey() {
        return imageskey;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getInvestment() {
        return investment;
    }

    public String getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public String getDepositfee() {
        return depositfee;
    }

    public String getServietime() {
        return servietime;
    }

    public String getCardtype() {
        return cardtype;
    }

    public String getResidencerequires() {
        return residencerequires;
    }

    public String getInvestmentyuan() {
        return investmentyuan;
    }

    public String getServicefee() {
        return servicefee;
    }

    public String getServicefeeyuan() {
        return servicefeeyuan;
    }

    public boolean isIsactivity() {
        return isactivity;
    }

    public String getCreator() {
        return creator;
    }

    public String getModifier() {
        return modifier;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getQuestionIds() {
        return questionIds;
    }
}
