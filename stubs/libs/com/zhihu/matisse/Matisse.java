/*
 * Stand-in for Matisse (com.zhihu.matisse): own code written from this app's callers; only the
 * members the app calls. Hands on to Android: SelectionCreator.forResult starts the system picker
 * (Intent.ACTION_GET_CONTENT), and the two obtain methods read the picker's answer.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** Application context kept by from(), used by obtainPathResult to ask the content resolver. */
    private static Context sAppContext;

    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    public static Matisse from(Activity activity) {
        sAppContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mActivity, mimeTypes);
    }

    /** The picked uris: the result's ClipData items when it has them, else its data uri. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * The picked items as paths: a file uri gives its path; a content uri gives the MediaStore
     * DATA column when the provider answers one. Otherwise nothing is copied and the entry is
     * uri.toString().
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = null;
            if ("file".equals(uri.getScheme())) {
                path = uri.getPath();
            } else if ("content".equals(uri.getScheme()) && sAppContext != null) {
                path = queryDataColumn(uri);
            }
            paths.add(path != null ? path : uri.toString());
        }
        return paths;
    }

    private static String queryDataColumn(Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = sAppContext.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            // A provider without a DATA column may refuse the projection.
        }
        return null;
    }
}
