/*
 * Grabs a representative frame of a video at a URL with MediaMetadataRetriever and returns it as a
 * Bitmap, or null if the source cannot be read. The retriever is released in finally whether or
 * not the read succeeds, and errors from release are ignored.
 */
package com.ym.yimin.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;

import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;

import java.util.HashMap;

public class VideoUtils {

    /**
     * 获取网络视频的第一帧
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int kind = MediaStore.Video.Thumbnails.MINI_KIND;
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoUrl);
            }
            // Blocks while a remote source is fetched, and returns a representative frame or null.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {

        } catch (RuntimeException ex) {

        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }

        if (kind == MediaStore.Images.Thumbnails.MICRO_KIND && bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, -1,
                    (int) MyApplication.getContext().getResources().getDimension(R.dimen.y1024),
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
