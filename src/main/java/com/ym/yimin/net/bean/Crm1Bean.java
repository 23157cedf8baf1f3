/*
 * Holds one CRM customer record: name, mobile, customer type, customer source and data source
 * (each with a text form), level, interested and signed country ids, salesman id, introduction
 * time, and acceptance and timeout flags. It has a setter for every field, so code can build or
 * edit a record. Every setter stores its argument directly with no check, so null, empty or
 * mismatched values pass straight through. The two boolean flags default to false and every String
 * field defaults to null until it is set.
 */
package com.ym.yimin.net.bean;

public class Crm1Bean {
    /**
     * acceptance is a primitive boolean. A record built without calling setAcceptance therefore
     * reads as not accepted, never as unknown.
     */
    private boolean acceptance;
    private String creator;
    /**
     * customerfrom, customertype and datafrom each have a paired text field. Setting one half does
     * not update the other, so code that changes a code must also set its text if the text is
     * shown.
     */
    private String customerfrom;
    private String customerfromtext;
    private String customertype;
    private String customertypetext;
    private String datafrom;
    private String datafromtext;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    /**
     * The country links are held only as id strings, not as CountryBean objects.
     */
    private String interestedcountryId;
    private String introducedtime;
    private String isDeleted;
    /**
     * istimeout is stored as given, not computed. Nothing here compares introducedtime against a
     * clock.
     */
    private boolean istimeout;
    /**
     * level is free text, and nothing here limits which values it may take.
     */
    private String level;
    private String mobile;
    private String modifier;
    private String name;
    private String salesmanId;
    private String singedcountryId;
    private String userId;

    public boolean isAcceptance() {
        return acceptance;
    }

    /**
     * Plain assignment, with no validation and no change notification, which matches every other
     * setter in this class.
     */
    public void setAcceptance(boolean acceptance) {
        this.acceptance = acceptance;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCustomerfrom() {
        return customerfrom;
    }

    public void setCustomerfrom(String customerfrom) {
        this.customerfrom = customerfrom;
    }

    public String getCustomerfromtext() {
        return customerfromtext;
    }

    public void setCustomerfromtext(String customerfromtext) {
        this.customerfromtext = customerfromtext;
    }

    public String getCustomertype() {
        return customertype;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public String getCustomertypetext() {
        return customertypetext;
    }

    public void setCustomertypetext(String customertypetext) {
        this.customertypetext = customertypetext;
    }

    public String getDatafrom() {
        return datafrom;
    }

    public void setDatafrom(String datafrom) {
        this.datafrom = datafrom;
    }

    public String getDatafromtext() {
        return datafromtext;
    }

    public void setDatafromtext(String datafromtext) {
        this.datafromtext = datafromtext;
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

    public String getInterestedcountryId() {
        return interestedcountryId;
    }

    public void setInterestedcountryId(String interestedcountryId) {
        this.interestedcountryId = interestedcountryId;
    }

    public String getIntroducedtime() {
        return introducedtime;
    }

    public void setIntroducedtime(String introducedtime) {
        this.introducedtime = introducedtime;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isIstimeout() {
        return istimeout;
    }

    public void setIstimeout(boolean istimeout) {
        this.istimeout = istimeout;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSingedcountryId() {
        return singedcountryId;
    }

    public void setSingedcountryId(String singedcountryId) {
        this.singedcountryId = singedcountryId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
