/*
 * Stand-in for the Tencent raster map SDK (com.tencent.mapsdk.raster.model.BitmapDescriptor): own
 * code written from this app's callers. Plain stand-in: the stand-in map draws a dot, not the icon.
 */
package com.tencent.mapsdk.raster.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
