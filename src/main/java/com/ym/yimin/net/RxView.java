package com.ym.yimin.net;

import com.ym.yimin.net.bean.BussData;

/**
 * 请求结果回调：isSuccess为true时data有效；失败时msg为可读的原因
 */
public interface RxView<T> {
    void onResponse(boolean isSuccess, BussData<T> data, String msg);
}
