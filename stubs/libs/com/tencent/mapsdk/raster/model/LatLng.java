/*
 * Stand-in for the Tencent raster map SDK (com.tencent.mapsdk.raster.model.LatLng): own code
 * written from this app's callers; only the members the app calls. Plain data.
 */
package com.tencent.mapsdk.raster.model;

public class LatLng {

    private final double mLatitude;
    private final double mLongitude;

    public LatLng(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
