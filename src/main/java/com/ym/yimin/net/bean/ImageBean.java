/*
 * Wraps one image URL as a list item: type 1 when url is null or empty, otherwise type 2.
 */
package com.ym.yimin.net.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ImageBean implements MultiItemEntity {
    public String url;

    public ImageBean(String url) {
        this.url = url;
    }

    @Override
    public int getItemType() {
        return TextUtils.isEmpty(url) ? 1 : 2;
    }
}
