/*
 * Stand-in for the Tencent raster map SDK (com.tencent.mapsdk.raster.model.MarkerOptions): own code
 * written from this app's callers; only the members the app calls. Plain data.
 */
package com.tencent.mapsdk.raster.model;

public class MarkerOptions {

    private LatLng mPosition;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
