/*
 * Carries the full detail of one project: it has every field of MigrateProjectBean plus longer
 * text fields, images, videos and a favourite flag, and it can be flattened into an Android
 * Parcel. writeToParcel writes every field in a fixed sequence, and the Parcel constructor reads
 * them back in that same sequence; CREATOR is how the framework reaches that constructor. The two
 * sequences form a contract: adding, removing or reordering a field in one without the other
 * shifts every later read, giving wrong values or a failed read.
 */
package com.ym.yimin.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MigrateProjectDetailBean implements Parcelable {

    /**
     * Although public and mutable, it is still written first and read first in the parcel, so a
     * toggled value survives the round trip.
     */
    public boolean isfavorites;
    private String cardtype;
    private String country;
    private String countryId;
    private String cover;
    private String creator;
    private String depositfee;
    /**
     * The three yuan amounts are doubles here, whereas MigrateProjectBean stores depositfeeyuan
     * and servicefeeyuan as Strings and investmentyuan as an int.
     */
    private double depositfeeyuan;
    private String feature;
    /**
     * fee, feature, info, process and requires exist only in this detail bean, not in
     * MigrateProjectBean.
     */
    private String fee;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private String imageskey;
    private String info;
    private String investment;
    private double investmentyuan;
    private String isDeleted;
    private boolean isactivity;
    private String modifier;
    private String name;
    private String process;
    private String questionIds;
    private String require0;
    private String require1;
    private String require2;
    private String require3;
    private String require4;
    private String require5;
    private String requires;
    private String residencerequires;
    /**
     * Declared beside the other fields, but parcelled after images rather than next to
     * residencerequires; the read order in the constructor matches that placement.
     */
    private String residencerequires2;
    private String servicefee;
    private double servicefeeyuan;
    private String servietime;
    private List<String> images;
    /**
     * videoCover and videos are likewise written last, after residencerequires2.
     */
    private String videoCover;
    private List<String> videos;

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getResidencerequires2() {
        return residencerequires2;
    }

    public void setResidencerequires2(String residencerequires2) {
        this.residencerequires2 = residencerequires2;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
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

    public double getDepositfeeyuan() {
        return depositfeeyuan;
    }

    public void setDepositfeeyuan(double depositfeeyuan) {
        this.depositfeeyuan = depositfeeyuan;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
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

    /**
     * requires is separate from require0 through require5, and each of these is parcelled on its
     * own.
     */
    public String getRequires() {
        return requires;
    }

    public void setRequires(String requires) {
        this.requires = requires;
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

    /**
     * Stores any double unchanged, NaN and negatives included, and the value is parcelled as it
     * is.
     */
    public void setServicefeeyuan(double servicefeeyuan) {
        this.servicefeeyuan = servicefeeyuan;
    }

    public String getServietime() {
        return servietime;
    }

    public void setServietime(String servietime) {
        this.servietime = servietime;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the list reference as given, so later changes by the caller show up in this bean and
     * in what writeToParcel sends.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Returning 0 says the parcelled data holds no file descriptors; only strings, doubles, bytes
     * and string lists are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, true as 1 and false as 0, and the constructor maps
        // any nonzero byte back to true.
        dest.writeByte(this.isfavorites ? (byte) 1 : (byte) 0);
        dest.writeString(this.cardtype);
        dest.writeString(this.country);
        dest.writeString(this.countryId);
        dest.writeString(this.cover);
        dest.writeString(this.creator);
        dest.writeString(this.depositfee);
        // Doubles are written at full precision, so a value such as 12.5 reads back as exactly
        // 12.5.
        dest.writeDouble(this.depositfeeyuan);
        dest.writeString(this.feature);
        dest.writeString(this.fee);
        dest.writeString(this.gmtCreated);
        dest.writeString(this.gmtModified);
        dest.writeString(this.id);
        dest.writeString(this.imageskey);
        dest.writeString(this.info);
        dest.writeString(this.investment);
        dest.writeDouble(this.investmentyuan);
        dest.writeString(this.isDeleted);
        dest.writeByte(this.isactivity ? (byte) 1 : (byte) 0);
        dest.writeString(this.modifier);
        dest.writeString(this.name);
        dest.writeString(this.process);
        dest.writeString(this.questionIds);
        dest.writeString(this.require0);
        dest.writeString(this.require1);
        dest.writeString(this.require2);
        dest.writeString(this.require3);
        dest.writeString(this.require4);
        dest.writeString(this.require5);
        dest.writeString(this.requires);
        dest.writeString(this.residencerequires);
        dest.writeString(this.servicefee);
        dest.writeDouble(this.servicefeeyuan);
        dest.writeString(this.servietime);
        // writeStringList records null separately from an empty list, so a null images list comes
        // back as null and an empty one comes back empty.
        dest.writeStringList(this.images);
        dest.writeString(this.residencerequires2);
        dest.writeString(this.videoCover);
        // This is the last value written, so anything appended later must be read after videos in
        // the constructor.
        dest.writeStringList(this.videos);
    }

    /**
     * Leaves every field at its default of null, false or 0.0, so the bean can be built field by
     * field through its setters.
     */
    public MigrateProjectDetailBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, a first byte of 1 sets
     * isfavorites to true, then the next six strings fill cardtype through depositfee, and only
     * then does the first readDouble fill depositfeeyuan.
     */
    protected MigrateProjectDetailBean(Parcel in) {
        this.isfavorites = in.readByte() != 0;
        this.cardtype = in.readString();
        this.country = in.readString();
        this.countryId = in.readString();
        this.cover = in.readString();
        this.creator = in.readString();
        this.depositfee = in.readString();
        this.depositfeeyuan = in.readDouble();
        this.feature = in.readString();
        this.fee = in.readString();
        this.gmtCreated = in.readString();
        this.gmtModified = in.readString();
        this.id = in.readString();
        this.imageskey = in.readString();
        this.info = in.readString();
        this.investment = in.readString();
        this.investmentyuan = in.readDouble();
        this.isDeleted = in.readString();
        // isactivity is the second byte in the stream, placed after isDeleted to match where it
        // was written.
        this.isactivity = in.readByte() != 0;
        this.modifier = in.readString();
        this.name = in.readString();
        this.process = in.readString();
        this.questionIds = in.readString();
        this.require0 = in.readString();
        this.require1 = in.readString();
        this.require2 = in.readString();
        this.require3 = in.readString();
        this.require4 = in.readString();
        this.require5 = in.readString();
        this.requires = in.readString();
        this.residencerequires = in.readString();
        this.servicefee = in.readString();
        this.servicefeeyuan = in.readDouble();
        this.servietime = in.readString();
        // createStringArrayList returns a new ArrayList, or null when null was written.
        this.images = in.createStringArrayList();
        this.residencerequires2 = in.readString();
        this.videoCover = in.readString();
        this.videos = in.createStringArrayList();
    }

    /**
     * Parcelable requires this public static CREATOR field; the framework calls createFromParcel
     * to rebuild a bean and newArray when it needs a typed array.
     */
    public static final Parcelable.Creator<MigrateProjectDetailBean> CREATOR = new Parcelable.Creator<MigrateProjectDetailBean>() {
        @Override
        public MigrateProjectDetailBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which must read exactly what writeToParcel
            // produced.
            return new MigrateProjectDetailBean(source);
        }

        @Override
        public MigrateProjectDetailBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, and filling it is left
            // to the caller.
            return new MigrateProjectDetailBean[size];
        }
    };
}
