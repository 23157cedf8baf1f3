package com.ym.yimin.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.ym.yimin.app.MyApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件描述：Uri转文件路径。file://直接取路径；content://先查媒体库的DATA列，
 * 查不到可用的路径时把内容复制到缓存目录，返回副本的路径
 */
public class UriToPathUtil {

    private static UriToPathUtil instance;

    private UriToPathUtil() {
    }

    public static synchronized UriToPathUtil getInstance() {
        if (instance == null) {
            instance = new UriToPathUtil();
        }
        return instance;
    }

    /**
     * 无法得到路径时返回null
     */
    public String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        Context context = MyApplication.getContext();
        ContentResolver resolver = context.getContentResolver();
        String data = queryColumn(resolver, uri, MediaStore.MediaColumns.DATA);
        if (!TextUtils.isEmpty(data) && new File(data).canRead()) {
            return data;
        }
        return copyToCache(context, resolver, uri);
    }

    private String queryColumn(ContentResolver resolver, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // 有的提供者不支持该列
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private String copyToCache(Context context, ContentResolver resolver, Uri uri) {
        String name = queryColumn(resolver, uri, OpenableColumns.DISPLAY_NAME);
        if (name != null) {
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = System.currentTimeMillis() + (TextUtils.isEmpty(extension) ? "" : "." + extension);
        }
        File file = new File(context.getCacheDir(), name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
        }
        return file.getAbsolutePath();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
