/*
 * Stand-in for the Tencent raster map SDK (com.tencent.mapsdk.raster.model.Marker): own code
 * written from this app's callers; only the members the app calls. Plain stand-in: a position
 * that redraws the stand-in map view when it moves.
 */
package com.tencent.mapsdk.raster.model;

import android.view.View;

public class Marker {

    private final View mMapView;
    private LatLng mPosition;

    /** Made by TencentMap.addMarker; mapView is the view that draws it. */
    public Marker(MarkerOptions options, View mapView) {
        mPosition = options.getPosition();
        mMapView = mapView;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
        mMapView.invalidate();
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
