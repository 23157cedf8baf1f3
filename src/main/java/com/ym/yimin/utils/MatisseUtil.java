/*
 * Opens a one-image, portrait-locked picker once runtime permissions are granted, either with a
 * camera option or for choosing from storage only. Both methods request permissions through
 * RxPermissions bound to the activity and then launch the picker with the same Glide-based image
 * engine. The chosen image comes back to the activity's result callback under request code 17. A
 * denied request only shows a toast asking the user to grant access in app settings.
 */
package com.ym.yimin.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ym.yimin.ui.model.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

/**
 * 图片选择器
 */

public class MatisseUtil {

    /**
     * 调起拍照
     */
    public static void takePicture(Activity activity){

        RxPermissions rxPermissions = new RxPermissions(activity);//动态权限请求
        // With several permissions, RxPermissions emits one Boolean that is true only when camera,
        // storage read and storage write are all granted.
        rxPermissions.request(RxPermissionsUtils.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if(aBoolean){
                    // Photo capture writes through the FileProvider authority passed to
                    // CaptureStrategy. The activity reads the picked image in onActivityResult
                    // under code 17.
                    Matisse.from(activity)
                            .choose(MimeType.ofImage())
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.ym.yimin.fileprovider"))
                            .countable(true)
                            .maxSelectable(1)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new MyGlideEngine())
                            .forResult(17);
                }else {
                    ToastUtils.showShort("拍照需要相关权限，请在应用管理中打开并重试");
                }
            }
        });
    }

    /**
     * 选择头像图片（不开启拍照）
     */
    public static void takeHeader(Activity activity){

        RxPermissions rxPermissions = new RxPermissions(activity);//动态权限请求
        rxPermissions.request(RxPermissionsUtils.EXTERNAL).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if(aBoolean){
                    // This uses the same request code 17 as takePicture, so the result cannot be
                    // told apart by code. Capture is off, so only storage is requested.
                    Matisse.from(activity)
                            .choose(MimeType.ofImage())
                            .capture(false)
                            .captureStrategy(new CaptureStrategy(true, "com.ym.yimin.fileprovider"))
                            .countable(true)
                            .maxSelectable(1)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new MyGlideEngine())
                            .forResult(17);
                }else {
                    ToastUtils.showShort("拍照需要相关权限，请在应用管理中打开并重试");
                }
            }
        });
    }
}
