/*
 * Stand-in for youth Banner 1.x (com.youth.banner): own code written from this app's callers;
 * only the members the app calls.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner image (an item of the list given to Banner.setImages) into its ImageView. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
