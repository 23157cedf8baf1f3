package com.ym.yimin.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文件描述：LoginCustomDetailBean类
 */
public class LoginCustomDetailBean implements Parcelable {

    private String name;
    private String type;
    private String introduce;
    private String contact;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getContact() {
        return contact;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    protected LoginCustomDetailBean(Parcel in) {
        name = in.readString();
        type = in.readString();
        introduce = in.readString();
        contact = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<LoginCustomDetailBean> CREATOR = new Creator<LoginCustomDetailBean>() {
        @Override
        public LoginCustomDetailBean createFromParcel(Parcel in) {
            return new LoginCustomDetailBean(in);
        }

        @Override
        public LoginCustomDetailBean[] newArray(int size) {
            return new LoginCustomDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(introduce);
        dest.writeString(contact);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
