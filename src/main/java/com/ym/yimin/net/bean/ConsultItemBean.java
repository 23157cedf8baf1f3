/*
 * Wraps one value of any type as a list item whose view type is always 2, so a single adapter
 * layout renders it.
 */
package com.ym.yimin.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 咨询页面数据
 */
public class ConsultItemBean<T> implements MultiItemEntity {
    private T data;

    @Override
    public int getItemType() {
        return 2;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
