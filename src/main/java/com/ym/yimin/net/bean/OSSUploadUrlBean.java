/*
 * Read-only holder of uploadUrl, downloadUrl and fileKey; nothing here builds, checks or relates
 * the three strings.
 */
package com.ym.yimin.net.bean;

public class OSSUploadUrlBean {

    private String uploadUrl;
    private String downloadUrl;
    private String fileKey;

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileKey() {
        return fileKey;
    }
}
