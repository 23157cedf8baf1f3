package com.ym.yimin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件描述：上传前压缩图片：长边缩到约1280像素以内，JPEG质量80，写到缓存目录
 */
public class Compressor {

    private static final int MAX_SIZE = 1280;
    private static final int QUALITY = 80;

    private Context context;

    public Compressor(Context context) {
        this.context = context;
    }

    /**
     * 图片无法解码时返回原文件
     */
    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int sampleSize = 1;
        while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            return imageFile;
        }
        File dir = new File(context.getCacheDir(), "compressor");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File outFile = new File(dir, imageFile.getName());
        FileOutputStream out = new FileOutputStream(outFile);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
        } finally {
            out.close();
            bitmap.recycle();
        }
        return outFile;
    }
}
