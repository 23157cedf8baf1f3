/*
 * Holds a user's point account as mutable fields plus a list of PointFlowsBean entries, and
 * parcels the whole tree for passing between Android components. writeToParcel writes the scalar
 * fields in a fixed order and the list last with writeTypedList. The Parcel constructor reads them
 * back in the same order and rebuilds the list through PointFlowsBean.CREATOR, so each entry is
 * written and read by the nested class itself. The point amounts are Strings while incount and
 * outcount are ints, and nothing here checks that they agree with the list.
 */
package com.ym.yimin.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyIntegralBean implements Parcelable {

    private String creator;
    private String currentpoint;
    private String gmtCreated;
    private String gmtModified;
    private String id;
    private int incount;
    private String isDeleted;
    private String modifier;
    private int outcount;
    private String totalpoint;
    private String unsentpoint;
    private String userId;
    /**
     * The setter stores, and the getter returns, this same list object, so changes a caller makes
     * to it show up in the bean. A null list survives parcelling as null.
     */
    private ArrayList<PointFlowsBean> pointFlows;

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCurrentpoint() {
        return currentpoint;
    }

    public void setCurrentpoint(String currentpoint) {
        this.currentpoint = currentpoint;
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

    public int getIncount() {
        return incount;
    }

    public void setIncount(int incount) {
        this.incount = incount;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public int getOutcount() {
        return outcount;
    }

    public void setOutcount(int outcount) {
        this.outcount = outcount;
    }

    public String getTotalpoint() {
        return totalpoint;
    }

    public void setTotalpoint(String totalpoint) {
        this.totalpoint = totalpoint;
    }

    public String getUnsentpoint() {
        return unsentpoint;
    }

    public void setUnsentpoint(String unsentpoint) {
        this.unsentpoint = unsentpoint;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ArrayList<PointFlowsBean> getPointFlows() {
        return pointFlows;
    }

    public void setPointFlows(ArrayList<PointFlowsBean> pointFlows) {
        this.pointFlows = pointFlows;
    }

    /**
     * Returns 0 because neither this object nor its list entries hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor line for line. Ints and strings are not
     * self-describing in a Parcel, so one mismatch shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.creator);
        dest.writeString(this.currentpoint);
        dest.writeString(this.gmtCreated);
        dest.writeString(this.gmtModified);
        dest.writeString(this.id);
        dest.writeInt(this.incount);
        dest.writeString(this.isDeleted);
        dest.writeString(this.modifier);
        dest.writeInt(this.outcount);
        dest.writeString(this.totalpoint);
        dest.writeString(this.unsentpoint);
        dest.writeString(this.userId);
        // Written last. writeTypedList records the element count (or -1 for a null list), then
        // writes each element through PointFlowsBean.writeToParcel, so the list must hold only
        // PointFlowsBean items.
        dest.writeTypedList(this.pointFlows);
    }

    /**
     * Leaves pointFlows null and the counts at 0 until the setters are called.
     */
    public MyIntegralBean() {
    }

    /**
     * Reads in the same order writeToParcel wrote; other code reaches it through CREATOR.
     */
    protected MyIntegralBean(Parcel in) {
        this.creator = in.readString();
        this.currentpoint = in.readString();
        this.gmtCreated = in.readString();
        this.gmtModified = in.readString();
        this.id = in.readString();
        this.incount = in.readInt();
        this.isDeleted = in.readString();
        this.modifier = in.readString();
        this.outcount = in.readInt();
        this.totalpoint = in.readString();
        this.unsentpoint = in.readString();
        this.userId = in.readString();
        // createTypedArrayList reads the count and calls PointFlowsBean.CREATOR once per element.
        // It returns null when a null list was written, so getPointFlows can return null after a
        // round trip.
        this.pointFlows = in.createTypedArrayList(PointFlowsBean.CREATOR);
    }

    /**
     * Must stay public, static and named CREATOR so Android can find it when unparcelling this
     * type.
     */
    public static final Parcelable.Creator<MyIntegralBean> CREATOR = new Parcelable.Creator<MyIntegralBean>() {
        @Override
        public MyIntegralBean createFromParcel(Parcel source) {
            return new MyIntegralBean(source);
        }

        @Override
        public MyIntegralBean[] newArray(int size) {
            return new MyIntegralBean[size];
        }
    };

    /**
     * Static nested, so instances exist without an outer MyIntegralBean, which CREATOR relies on
     * when rebuilding list entries. It stores one flow record as eleven strings, parcelled in
     * declaration order.
     */
    public static class PointFlowsBean implements Parcelable{

        private String creator;
        private String gmtCreated;
        private String gmtModified;
        private String id;
        private String isDeleted;
        private String modifier;
        private String operate;
        private String operatememo;
        /**
         * operatepoint is a String, so any arithmetic on it needs parsing by the caller.
         */
        private String operatepoint;
        private String operatetext;
        private String userId;

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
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

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public String getOperatememo() {
            return operatememo;
        }

        public void setOperatememo(String operatememo) {
            this.operatememo = operatememo;
        }

        public String getOperatepoint() {
            return operatepoint;
        }

        public void setOperatepoint(String operatepoint) {
            this.operatepoint = operatepoint;
        }

        public String getOperatetext() {
            return operatetext;
        }

        public void setOperatetext(String operatetext) {
            this.operatetext = operatetext;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * All eleven fields are strings written in declaration order, and the Parcel constructor
         * below reads them in that same order. Reordering either side alone swaps values between
         * fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.creator);
            dest.writeString(this.gmtCreated);
            dest.writeString(this.gmtModified);
            dest.writeString(this.id);
            dest.writeString(this.isDeleted);
            dest.writeString(this.modifier);
            dest.writeString(this.operate);
            dest.writeString(this.operatememo);
            dest.writeString(this.operatepoint);
            dest.writeString(this.operatetext);
            dest.writeString(this.userId);
        }

        public PointFlowsBean() {
        }

        /**
         * Mirrors writeToParcel read for read; a null string written there comes back as null
         * here.
         */
        protected PointFlowsBean(Parcel in) {
            this.creator = in.readString();
            this.gmtCreated = in.readString();
            this.gmtModified = in.readString();
            this.id = in.readString();
            this.isDeleted = in.readString();
            this.modifier = in.readString();
            this.operate = in.readString();
            this.operatememo = in.readString();
            this.operatepoint = in.readString();
            this.operatetext = in.readString();
            this.userId = in.readString();
        }

        /**
         * The outer class passes this to createTypedArrayList; it must stay public static final
         * and named CREATOR.
         */
        public static final Parcelable.Creator<PointFlowsBean> CREATOR = new Parcelable.Creator<PointFlowsBean>() {
            @Override
            public PointFlowsBean createFromParcel(Parcel source) {
                return new PointFlowsBean(source);
            }

            @Override
            public PointFlowsBean[] newArray(int size) {
                return new PointFlowsBean[size];
            }
        };
    }
}
