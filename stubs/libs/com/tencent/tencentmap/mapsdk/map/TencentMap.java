/*
 * Stand-in for the Tencent raster map SDK (com.tencent.tencentmap.mapsdk.map.TencentMap): own code
 * written from this app's callers; only the members the app calls. Plain stand-in for a renderer:
 * it keeps the centre, the zoom and the markers that MapView draws.
 */
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    private final MapView mMapView;
    final List<Marker> mMarkers = new ArrayList<>();
    int mZoom = 10;
    LatLng mCenter;

    TencentMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setZoom(int zoom) {
        mZoom = zoom;
        mMapView.invalidate();
    }

    public void setCenter(LatLng center) {
        mCenter = center;
        mMapView.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mMapView);
        mMarkers.add(marker);
        mMapView.invalidate();
        return marker;
    }
}
