/*
 * Stand-in for UMeng share (com.umeng.socialize.media.UMWeb): own code written from this app's
 * callers; only the members the app calls. Plain stand-in: it takes the values and keeps nothing,
 * as nothing is sent anywhere.
 */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
