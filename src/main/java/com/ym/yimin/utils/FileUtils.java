package com.ym.yimin.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.ym.yimin.app.MyApplication;

import java.io.File;
import java.util.Locale;

/**
 * 文件描述：本地文件工具。下载和拍照的文件都放在downloadPath（应用外部私有目录下的download，
 * 没有外部存储时用内部files目录），目录在生成文件时创建
 */
public class FileUtils {

    private static FileUtils instance;

    public String downloadPath;

    private FileUtils() {
        Context context = MyApplication.getContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        downloadPath = new File(root, "download").getAbsolutePath();
    }

    public static synchronized FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    /**
     * downloadPath下名为name的文件（只建目录，不建文件）
     */
    public File newFile(String name) {
        File dir = new File(downloadPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /**
     * 以当前时间命名的jpg文件，拍照时用作输出
     */
    public File newCurrentTimeFile() {
        return newFile("IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 文件后缀（小写，不含点），没有后缀时返回""
     */
    public String getFileTypeForPath(String path) {
        int point = path.lastIndexOf('.');
        if (point < 0 || point < path.lastIndexOf('/')) {
            return "";
        }
        return path.substring(point + 1).toLowerCase(Locale.US);
    }

    /**
     * 系统裁剪：1:1，输出300x300，裁剪结果写回原uri
     */
    public Intent photoZoomIntent(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        return intent;
    }
}
