/*
 * Moves files between the device and object storage in two network steps. To download, it asks the
 * server for a download URL, fetches that URL and streams the body to a local file named after the
 * last segment of the remote path. To upload, it derives a suffix and content type from the local
 * path, requests an upload URL, compresses image suffixes first, then sends the file to that URL.
 * Each outcome reaches the caller's RxView through onResponse. Failures also raise a toast with
 * the message from ExceptionHandler.
 */
package com.ym.yimin.net.api;

import android.content.Context;

import com.ym.yimin.net.RxView;
import com.ym.yimin.net.base.BaseApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.OSSUploadUrlBean;
import com.ym.yimin.net.error.ExceptionHandler;
import com.ym.yimin.utils.Compressor;
import com.ym.yimin.utils.FileUtils;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UploadDownFileApi extends BaseApi {

    public UploadDownFileApi(Context context) {
        super(context);
    }

    // 下载文件，urlPath:文件路径，返回值：下载完成后的本地文件路径
    public void startDownloadFile(String urlPath, RxView<String> rxView) {
        // The first step resolves urlPath to a fetchable URL, and the download itself starts only
        // from its success branch.
        compose(mApiService.getOSSDownloadUrl(urlPath), new RxView<String>() {
            @Override
            public void onResponse(boolean success, BussData<String> data, String msg) {
                if (success) {
                    String videoUrl = data.getBussData();
                    DownloadFile(videoUrl, urlPath, rxView);
                } else {
                    rxView.onResponse(false, null, msg);
                }
            }
        });
    }

    private void DownloadFile(String videoUrl, final String urlPath, final RxView<String> rxView) {
        String[] strings = urlPath.split("\\/");
        // The local name is the text after the last slash, e.g. "a/b/clip.mp4" gives "clip.mp4"; a
        // path without a slash is used whole.
        final String appName = strings[strings.length - 1];
        compose(mApiService.download(videoUrl), new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // FileUtils decides the directory, and an existing file of the same name is
                    // written over by the FileOutputStream.
                    File file = FileUtils.getInstance().newFile(appName);
                    is = body.byteStream();
                    fos = new FileOutputStream(file);

                    byte[] buf = new byte[1024];
                    int numread;
                    // read returns -1 at end of stream, which ends the loop; the data is copied
                    // through a 1024-byte buffer.
                    while ((numread = is.read(buf)) > 0) {
                        fos.write(buf, 0, numread);
                    }
                    BussData<String> da = new BussData<>();
                    da.setBussData(file.getPath());
                    // Success carries the local file path in BussData and is reported before the
                    // streams are closed.
                    rxView.onResponse(true, da, "下载完成");
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    // On any exception both streams are closed without letting a close error
                    // replace the original one; either may still be null.
                    closeQuietly(fos);
                    closeQuietly(is);
                    String msg = ExceptionHandler.handleException(e).getMessage();
                    ToastUtils.showShort(msg);
                    rxView.onResponse(false, null, msg);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport-level failure is reported the same way as a copy failure: toast,
                // then onResponse(false, null, msg).
                String msg = ExceptionHandler.handleException(e).getMessage();
                ToastUtils.showShort(msg);
                rxView.onResponse(false, null, msg);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // 上传文件，filePath:文件绝对路径
    public void startUploadFile(final String filePath, final RxView<OSSUploadUrlBean> rxView) {
        final String suffix = FileUtils.getInstance().getFileTypeForPath(filePath);
        // getContentTypeFor guesses from the file name and returns null for unknown extensions, a
        // case handled when the body is built.
        final String contentType = URLConnection.getFileNameMap().getContentTypeFor(filePath);
        compose(mApiService.getOSSUploadUrl(suffix, contentType), new RxView<OSSUploadUrlBean>() {
            @Override
            public void onResponse(boolean success, BussData<OSSUploadUrlBean> data, String msg) {
                if (success) {
                    OSSUploadUrlBean uploadUrlBean = data.getBussData();
                    // The bean from this step is passed on because the caller receives it again
                    // once the upload succeeds.
                    UploadFile(filePath, suffix, contentType, uploadUrlBean, rxView);
                } else {
                    rxView.onResponse(false, null, msg);
                }
            }
        });
    }

    private void UploadFile(String filePath, String suffix, String contentType, final OSSUploadUrlBean uploadUrlBean, final RxView<OSSUploadUrlBean> rxView) {
        File file = null;
        try {
            // The comparison is case-sensitive, so "JPG" or "PNG" suffixes skip compression and
            // upload the original file.
            if (suffix.equals("jpg") || suffix.equals("jpeg") || suffix.equals("gif") || suffix.equals("png") || suffix.equals("bmp") || suffix.equals("tiff")) {
                file = new Compressor(context).compressToFile(new File(filePath));
            } else {
                file = new File(filePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            String msg = ExceptionHandler.handleException(e).getMessage();
            ToastUtils.showShort(msg);
            rxView.onResponse(false, null, msg);
            return;
        }
        // A null content type gives the body no media type instead of calling MediaType.parse.
        RequestBody requestFile = RequestBody.create(contentType == null ? null : MediaType.parse(contentType), file);
        compose(mApiService.upLoadFile(contentType, uploadUrlBean.getUploadUrl(), requestFile), new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                BussData<OSSUploadUrlBean> ossBean = new BussData<>();
                ossBean.setBussData(uploadUrlBean);
                rxView.onResponse(true, ossBean, "上传成功");
            }

            @Override
            public void onError(Throwable e) {
                String msg = ExceptionHandler.handleException(e).getMessage();
                ToastUtils.showShort(msg);
                rxView.onResponse(false, null, msg);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    public void startUploadFile2(final String filePath, final RxView<OSSUploadUrlBean> rxView) {
        final String suffix = FileUtils.getInstance().getFileTypeForPath(filePath);
        final String contentType = URLConnection.getFileNameMap().getContentTypeFor(filePath);
        // Unlike startUploadFile, the upload-URL request path is built by string concatenation,
        // with the content type appended as-is into the query.
        compose(mApiService.getOSSUploadUrl2("/api/file/file/getOSSUploadUrl/" + suffix + "?contentType=" + contentType), new RxView<OSSUploadUrlBean>() {
            @Override
            public void onResponse(boolean success, BussData<OSSUploadUrlBean> data, String msg) {
                if (success) {
                    OSSUploadUrlBean uploadUrlBean = data.getBussData();
                    UploadFile2(filePath, suffix, contentType, uploadUrlBean, rxView);
                } else {
                    rxView.onResponse(false, null, msg);
                }
            }
        });
    }

    /**
     * Follows the same compress-then-upload steps as UploadFile, reaching the same upLoadFile
     * service call.
     */
    private void UploadFile2(String filePath, String suffix, String contentType, final OSSUploadUrlBean uploadUrlBean, final RxView<OSSUploadUrlBean> rxView) {
        File file = null;
        try {
            if (suffix.equals("jpg") || suffix.equals("jpeg") || suffix.equals("gif") || suffix.equals("png") || suffix.equals("bmp") || suffix.equals("tiff")) {
                file = new Compressor(context).compressToFile(new File(filePath));
            } else {
                file = new File(filePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            String msg = ExceptionHandler.handleException(e).getMessage();
            ToastUtils.showShort(msg);
            rxView.onResponse(false, null, msg);
            return;
        }
        RequestBody requestFile = RequestBody.create(contentType == null ? null : MediaType.parse(contentType), file);
        compose(mApiService.upLoadFile(contentType, uploadUrlBean.getUploadUrl(), requestFile), new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                BussData<OSSUploadUrlBean> ossBean = new BussData<>();
                ossBean.setBussData(uploadUrlBean);
                rxView.onResponse(true, ossBean, "上传成功");
            }

            @Override
            public void onError(Throwable e) {
                String msg = ExceptionHandler.handleException(e).getMessage();
                ToastUtils.showShort(msg);
                rxView.onResponse(false, null, msg);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Null is skipped and an IOException from close is discarded, so cleanup in a catch block
     * cannot throw.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
