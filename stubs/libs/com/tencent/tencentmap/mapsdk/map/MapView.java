/*
 * Stand-in for the Tencent raster map SDK (com.tencent.tencentmap.mapsdk.map.MapView): own code
 * written from this app's callers; only the members the app calls. Plain stand-in for a renderer
 * (no tiles, no network): it draws a plain background and a dot per marker, placed by its offset
 * in degrees from the centre set on the map (else the first marker) at the map's zoom.
 */
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;

public class MapView extends FrameLayout {

    private final TencentMap mMap = new TencentMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public TencentMap getMap() {
        return mMap;
    }

    /** The real view's lifecycle calls; this stand-in holds no renderer to pause or free. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE8, 0xEE, 0xE4));
        if (mMap.mMarkers.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Pixels per degree of a 256-pixel world at this zoom.
        double scale = 256 * Math.pow(2, mMap.mZoom) / 360 * density;
        LatLng centre = mMap.mCenter != null ? mMap.mCenter : mMap.mMarkers.get(0).getPosition();
        for (Marker marker : mMap.mMarkers) {
            LatLng p = marker.getPosition();
            float x = (float) (getWidth() / 2 + (p.getLongitude() - centre.getLongitude()) * scale);
            float y = (float) (getHeight() / 2 - (p.getLatitude() - centre.getLatitude()) * scale);
            canvas.drawCircle(x, y, 6 * density, mPaint);
        }
    }
}
