/*
 * Generic response envelope with a numeric status, a message and a BussData wrapper whose payload
 * type is T, exposed through getters only.
 */
package com.ym.yimin.net.base;

import com.ym.yimin.net.bean.BussData;

/**
 * 文件描述：BaseBean类
 */
public class BaseBean<T> {
    private int status;
    private String msg;
    private BussData<T> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public BussData<T> getData() {
        return data;
    }
}
