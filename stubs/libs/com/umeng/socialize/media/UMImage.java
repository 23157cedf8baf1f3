/*
 * Stand-in for UMeng share (com.umeng.socialize.media.UMImage): own code written from this app's
 * callers; only the members the app calls. Plain stand-in: it holds the two compress fields the
 * app sets; nothing is sent anywhere.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle;
    public Bitmap.CompressFormat compressFormat;

    public UMImage(Context context, int resId) {
    }
}
