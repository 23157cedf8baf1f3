/*
 * Stand-in for the Tencent raster map SDK
 * (com.tencent.mapsdk.raster.model.BitmapDescriptorFactory): own code written from this app's
 * callers; only the members the app calls. Plain stand-in (the icon is not drawn).
 */
package com.tencent.mapsdk.raster.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }
}
