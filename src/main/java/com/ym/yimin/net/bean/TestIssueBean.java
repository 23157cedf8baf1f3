/*
 * Holds an issue string, its TestResultBean options and a checkResult string, and implements
 * Parcelable so an instance can pass through an Intent or Bundle. writeToParcel writes issue, the
 * result list and then checkResult. The Parcel constructor reads them back in that same order, and
 * the two must stay matched.
 */
package com.ym.yimin.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TestIssueBean implements Parcelable {

    /**
     * issue :
     * result : [{"id":"","result":""}]
     */

    public String issue;
    public List<TestResultBean> result;
    /**
     * Starts as an empty string, not null, so an instance made with the no-argument constructor
     * writes a non-null value.
     */
    public String checkResult = ""; //保存选中结果

    public TestIssueBean() {
    }

    protected TestIssueBean(Parcel in) {
        issue = in.readString();
        // A new list is created first because readList adds into an existing list; a result that
        // was null when written comes back as an empty list.
        result = new ArrayList<>();
        // The elements are TestResultBean Parcelables, so that class's loader is passed to let the
        // Parcel find its CREATOR.
        in.readList(result, TestResultBean.class.getClassLoader());
        checkResult = in.readString();
    }

    public static final Parcelable.Creator<TestIssueBean> CREATOR = new Parcelable.Creator<TestIssueBean>() {
        @Override
        public TestIssueBean createFromParcel(Parcel in) {
            return new TestIssueBean(in);
        }

        @Override
        public TestIssueBean[] newArray(int size) {
            return new TestIssueBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issue);
        dest.writeList(result);
        dest.writeString(checkResult);
    }


}
