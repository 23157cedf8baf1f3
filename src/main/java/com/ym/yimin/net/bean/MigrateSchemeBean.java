/*
 * Holds one scheme record as plain mutable fields, with a getter and setter for each, and lets
 * Android pass it between components through a Parcel. writeToParcel writes every field in one
 * fixed sequence, and the Parcel constructor reads them back in that same sequence; CREATOR calls
 * that constructor on the receiving side. No field is validated: strings may be null, numbers stay
 * 0 and booleans false until set. Adding a field means appending a write and a read at matching
 * positions, as was done for require0Country.
 */
package com.ym.yimin.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MigrateSchemeBean implements Parcelable {

    private String cardtype;
    private String countryId;
    private String cover;
    private String creator;
    /**
     * The fee amounts come in pairs: a String field and a double field with the same stem
     * (depositfee/depositfeeyuan, investment/investmentyuan, servicefee/servicefeeyuan). Nothing
     * here converts one into the other, so each must be set on its own and the two can disagree.
     */
    private String depositfee;
    private double depositfeeyuan;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String investment;
    private double investmentyuan;
    private String isDeleted;
    private boolean isactivity;
    private String modifier;
    private String name;
    private String questionIds;
    /**
     * Six numbered slots, require0 to require5, each pair an int with a boolean fit flag.
     * requirefitscore follows them but is stored on its own and is not computed from the flags
     * here.
     */
    private int require0;
    private boolean require0fit;
    private int require1;
    private boolean require1fit;
    private int require2;
    private boolean require2fit;
    private int require3;
    private boolean require3fit;
    private int require4;
    private boolean require4fit;
    private int require5;
    private boolean require5fit;
    private int requirefitscore;
    private String residencerequires;
    private String servicefee;
    private double servicefeeyuan;
    private String servietime;
    /**
     * Declared, written and read last, after servietime, so it sits at the end of the Parcel
     * layout. Its getter appears first only in source order, which has no effect on parcelling.
     */
    private String require0Country;

    public String getRequire0Country() {
        return require0Country;
    }

    public void setRequire0Country(String require0Country) {
        this.require0Country = require0Country;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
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

    public double getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public void setDepositfeeyuan(double depositfeeyuan) {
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

    public double getInvestmentyuan() {
        return investmentyuan;
    }

    public void setInvestmentyuan(double investmentyuan) {
        this.investmentyuan = investmentyuan;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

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

    public int getRequire0() {
        return require0;
    }

    public void setRequire0(int require0) {
        this.require0 = require0;
    }

    public boolean isRequire0fit() {
        return require0fit;
    }

    public void setRequire0fit(boolean require0fit) {
        this.require0fit = require0fit;
    }

    public int getRequire1() {
        return require1;
    }

    public void setRequire1(int require1) {
        this.require1 = require1;
    }

    public boolean isRequire1fit() {
        return require1fit;
    }

    public void setRequire1fit(boolean require1fit) {
        this.require1fit = require1fit;
    }

    public int getRequire2() {
        return require2;
    }

    public void setRequire2(int require2) {
        this.require2 = require2;
    }

    public boolean isRequire2fit() {
        return require2fit;
    }

    public void setRequire2fit(boolean require2fit) {
        this.require2fit = require2fit;
    }

    public int getRequire3() {
        return require3;
    }

    public void setRequire3(int require3) {
        this.require3 = require3;
    }

    public boolean isRequire3fit() {
        return require3fit;
    }

    public void setRequire3fit(boolean require3fit) {
        this.require3fit = require3fit;
    }

    public int getRequire4() {
        return require4;
    }

    public void setRequire4(int require4) {
        this.require4 = require4;
    }

    public boolean isRequire4fit() {
        return require4fit;
    }

    public void setRequire4fit(boolean require4fit) {
        this.require4fit = require4fit;
    }

    public int getRequire5() {
        return require5;
    }

    public void setRequire5(int require5) {
        this.require5 = require5;
    }

    public boolean isRequire5fit() {
        return require5fit;
    }

    public void setRequire5fit(boolean require5fit) {
        this.require5fit = require5fit;
    }

    public int getRequirefitscore() {
        return requirefitscore;
    }

    public void setRequirefitscore(int requirefitscore) {
        this.requirefitscore = requirefitscore;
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

    public double getServicefeeyuan() {
        return servicefeeyuan;
    }

    public void setServicefeeyuan(double servicefeeyuan) {
        this.servicefeeyuan = servicefeeyuan;
    }

    public String getServietime() {
        return servietime;
    }

    public void setServietime(String servietime) {
        this.servietime = servietime;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
     * never needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. A Parcel stores no field
     * names, so swapping two writes without swapping their reads would load, for instance, the
     * creator string into cover. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardtype);
        dest.writeString(this.countryId);
        dest.writeString(this.cover);
        dest.writeString(this.creator);
        dest.writeString(this.depositfee);
        // Doubles go out as full 8-byte values through writeDouble and must be read back with
        // readDouble at the same position.
        dest.writeDouble(this.depositfeeyuan);
        dest.writeString(this.gmtCreated);
        dest.writeString(this.gmtModified);
        dest.writeString(this.id);
        dest.writeString(this.imageskey);
        dest.writeString(this.investment);
        dest.writeDouble(this.investmentyuan);
        dest.writeString(this.isDeleted);
        // Booleans go out as a single byte, 1 for true and 0 for false; the reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.isactivity ? (byte) 1 : (byte) 0);
        dest.writeString(this.modifier);
        dest.writeString(this.name);
        dest.writeString(this.questionIds);
        // Each require slot is written int first, then its fit byte, and the reader keeps that
        // interleaving. For example, require0=3 with require0fit=true becomes int 3 followed by
        // byte 1.
        dest.writeInt(this.require0);
        dest.writeByte(this.require0fit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.require1);
        dest.writeByte(this.require1fit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.require2);
        dest.writeByte(this.require2fit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.require3);
        dest.writeByte(this.require3fit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.require4);
        dest.writeByte(this.require4fit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.require5);
        dest.writeByte(this.require5fit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.requirefitscore);
        dest.writeString(this.residencerequires);
        dest.writeString(this.servicefee);
        dest.writeDouble(this.servicefeeyuan);
        dest.writeString(this.servietime);
        dest.writeString(this.require0Country);
    }

    /**
     * Leaves every field at its default so callers can fill it through the setters.
     */
    public MigrateSchemeBean() {
    }

    /**
     * Rebuilds an instance by reading in the same order writeToParcel wrote. Being protected, it
     * is reachable only from the package and subclasses, so other code obtains instances from a
     * Parcel through CREATOR.
     */
    protected MigrateSchemeBean(Parcel in) {
        this.cardtype = in.readString();
        this.countryId = in.readString();
        this.cover = in.readString();
        this.creator = in.readString();
        this.depositfee = in.readString();
        this.depositfeeyuan = in.readDouble();
        this.gmtCreated = in.readString();
        this.gmtModified = in.readString();
        this.id = in.readString();
        this.imageskey = in.readString();
        this.investment = in.readString();
        this.investmentyuan = in.readDouble();
        this.isDeleted = in.readString();
        // Any nonzero byte reads as true, mirroring the 1/0 written for isactivity.
        this.isactivity = in.readByte() != 0;
        this.modifier = in.readString();
        this.name = in.readString();
        this.questionIds = in.readString();
        this.require0 = in.readInt();
        this.require0fit = in.readByte() != 0;
        this.require1 = in.readInt();
        this.require1fit = in.readByte() != 0;
        this.require2 = in.readInt();
        this.require2fit = in.readByte() != 0;
        this.require3 = in.readInt();
        this.require3fit = in.readByte() != 0;
        this.require4 = in.readInt();
        this.require4fit = in.readByte() != 0;
        this.require5 = in.readInt();
        this.require5fit = in.readByte() != 0;
        this.requirefitscore = in.readInt();
        this.residencerequires = in.readString();
        this.servicefee = in.readString();
        this.servicefeeyuan = in.readDouble();
        this.servietime = in.readString();
        this.require0Country = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so renaming
     * it or making it non-static stops this type from being read back.
     */
    public static final Parcelable.Creator<MigrateSchemeBean> CREATOR = new Parcelable.Creator<MigrateSchemeBean>() {
        @Override
        public MigrateSchemeBean createFromParcel(Parcel source) {
            return new MigrateSchemeBean(source);
        }

        @Override
        public MigrateSchemeBean[] newArray(int size) {
            return new MigrateSchemeBean[size];
        }
    };
}
