/*
 * Collects Android runtime permission names into the strings and arrays passed to RxPermissions
 * requests: camera with storage read and write for photo capture, storage alone for picking from
 * storage, plus calling, contacts and fine location. The location array is the only one not
 * declared final.
 */
package com.ym.yimin.utils;

import android.Manifest;

public class RxPermissionsUtils {

    /** 拨打电话 */
    public static final String  CALL_PHONE         = Manifest.permission.CALL_PHONE;
    /** 获取相机和文件读写 */
    public static final String[] CAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** 读取手机通讯录的联系人信息 */
    public static final String[]  READ_CONTACTS         = {Manifest.permission.READ_CONTACTS};

    /** 获取文件读写 */
    public static final String[] EXTERNAL = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** 获取定位权限 */
    public static String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION};

}
