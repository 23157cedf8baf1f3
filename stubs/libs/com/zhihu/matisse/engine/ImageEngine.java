/*
 * Stand-in for Matisse (com.zhihu.matisse.engine.ImageEngine): own code written from this app's
 * callers; only the members an engine implements (the app's MyGlideEngine, Glide 4). Plain
 * interface: the system picker used by this stand-in draws its own thumbnails, so nothing calls it.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    boolean supportAnimatedGif();
}
