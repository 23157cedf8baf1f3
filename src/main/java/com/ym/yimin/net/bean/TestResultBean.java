/*
 * Holds one option as an id, its result text and a checkResult string, and implements Parcelable
 * so it can be written inside TestIssueBean's result list.
 */
package com.ym.yimin.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TestResultBean implements Parcelable {
    public String id;
    public String result;
    public String checkResult = ""; //保存选中结果

    /**
     * checkResult keeps its empty-string default; there is no no-argument constructor, so
     * instances come from here or from a parcel.
     */
    public TestResultBean(String id, String result) {
        this.id = id;
        this.result = result;
    }

    protected TestResultBean(Parcel in) {
        id = in.readString();
        result = in.readString();
        checkResult = in.readString();
    }

    public static final Creator<TestResultBean> CREATOR = new Creator<TestResultBean>() {
        @Override
        public TestResultBean createFromParcel(Parcel in) {
            return new TestResultBean(in);
        }

        @Override
        public TestResultBean[] newArray(int size) {
            return new TestResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads: id, result, then checkResult.
        dest.writeString(id);
        dest.writeString(result);
        dest.writeString(checkResult);
    }


}
