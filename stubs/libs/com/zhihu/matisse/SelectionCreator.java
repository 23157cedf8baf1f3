/*
 * Stand-in for Matisse (com.zhihu.matisse.SelectionCreator): own code written from this app's
 * callers; only the members the app calls. Hands on to Android: forResult starts the system
 * picker. The system picker draws its own grid and offers no camera, so capture, captureStrategy,
 * countable, restrictOrientation, thumbnailScale and imageEngine take their value and do nothing.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class SelectionCreator {

    private final Activity mActivity;
    private final Set<MimeType> mMimeTypes;
    private int mMaxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        mActivity = activity;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /**
     * Starts ACTION_GET_CONTENT for the chosen types ("image/*" for MimeType.ofImage(); any type
     * plus EXTRA_MIME_TYPES when they are of different kinds), several items when maxSelectable
     * is above 1. The answer comes back to the activity's onActivityResult.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] names = new String[mMimeTypes.size()];
        String kind = null;
        int i = 0;
        for (MimeType type : mMimeTypes) {
            names[i++] = type.toString();
            String top = type.toString().substring(0, type.toString().indexOf('/'));
            kind = kind == null || kind.equals(top) ? top : "*";
        }
        intent.setType((kind == null ? "*" : kind) + "/*");
        if ("*".equals(kind)) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, names);
        }
        if (mMaxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        mActivity.startActivityForResult(intent, requestCode);
    }
}
