/*
 * Holds one project summary as a list row of item type 1, with every field exposed through a plain
 * getter and setter pair. Nothing is validated or derived: setters store what they receive, null
 * included, and getters return it unchanged. Most values are Strings, fees included, so callers
 * parse them as needed; investmentyuan is the only int field and isactivity the only boolean.
 */
package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MigrateProjectBean implements MultiItemEntity {
    private String cardtype;
    private String country;
    private String countryId;
    private String cover;
    private String creator;
    private String depositfee;
    /**
     * depositfeeyuan is a String here but a double in MigrateProjectDetailBean, so values copied
     * between the two beans need converting.
     */
    private String depositfeeyuan;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String investment;
    /**
     * As an int it holds whole numbers only and defaults to 0 rather than null when never set, so
     * a value of 0 cannot be told apart from a missing one.
     */
    private int investmentyuan;
    private String isDeleted;
    /**
     * Defaults to false when unset and is read through isIsactivity.
     */
    private boolean isactivity;
    private String modifier;
    private String name;
    /**
     * questionIds is one String, not a list, and nothing in this class splits it into separate
     * ids.
     */
    private String questionIds;
    /**
     * require0 through require5 are six independent String slots with no indexed access, so code
     * that walks them must call each getter in turn.
     */
    private String require0;
    private String require1;
    private String require2;
    private String require3;
    private String require4;
    private String require5;
    private String residencerequires;
    private String servicefee;
    private String servicefeeyuan;
    /**
     * Its getter and setter keep the same spelling, getServietime and setServietime.
     */
    private String servietime;

    /**
     * Returns 1 for every instance, the same value MallInitialBean reports, so an adapter mixing
     * both beans cannot tell them apart by type alone.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getDepositfee() {
        return depositfee;
    }

    public void setDepositfee(String depositfee) {
        this.depositfee = depositfee;
    }

    public String getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public void setDepositfeeyuan(String depositfeeyuan) {
        this.depositfeeyuan = depositfeeyuan;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageskey() {
        return imageskey;
    }

    public void setImageskey(String imageskey) {
        this.imageskey = imageskey;
    }

    public String getInvestment() {
        return investment;
    }

    public void setInvestment(String investment) {
        this.investment = investment;
    }

    public int getInvestmentyuan() {
        return investmentyuan;
    }

    /**
     * Accepts any int, negative values included, with no range check.
     */
    public void setInvestmentyuan(int investmentyuan) {
        this.investmentyuan = investmentyuan;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    /**
     * isDeleted is a String, not a boolean, so it holds whatever text was supplied.
     */
    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isIsactivity() {
        return isactivity;
    }

    public void setIsactivity(boolean isactivity) {
        this.isactivity = isactivity;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuestionIds() {
        return questionIds;
    }

    public void setQuestionIds(String questionIds) {
        this.questionIds = questionIds;
    }

    public String getRequire0() {
        return require0;
    }

    public void setRequire0(String require0) {
        this.require0 = require0;
    }

    public String getRequire1() {
        return require1;
    }

    public void setRequire1(String require1) {
        this.require1 = require1;
    }

    public String getRequire2() {
        return require2;
    }

    public void setRequire2(String require2) {
        this.require2 = require2;
    }

    public String getRequire3() {
        return require3;
    }

    public void setRequire3(String require3) {
        this.require3 = require3;
    }

    public String getRequire4() {
        return require4;
    }

    public void setRequire4(String require4) {
        this.require4 = require4;
    }

    public String getRequire5() {
        return require5;
    }

    public void setRequire5(String require5) {
        this.require5 = require5;
    }

    public String getResidencerequires() {
        return residencerequires;
    }

    public void setResidencerequires(String residencerequires) {
        this.residencerequires = residencerequires;
    }

    public String getServicefee() {
        return servicefee;
    }

    public void setServicefee(String servicefee) {
        this.servicefee = servicefee;
    }

    public String getServicefeeyuan() {
        return servicefeeyuan;
    }

    public void setServicefeeyuan(String servicefeeyuan) {
        this.servicefeeyuan = servicefeeyuan;
    }

    public String getServietime() {
        return servietime;
    }

    /**
     * Stores the reference as given, so passing null clears the value.
     */
    public void setServietime(String servietime) {
        this.servietime = servietime;
    }
}
