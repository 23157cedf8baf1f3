package com.ym.yimin.net.error;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求异常转成可读的提示
 */
public class ExceptionHandler {

    public static Exception handleException(Throwable e) {
        String msg;
        if (e instanceof HttpException) {
            msg = "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析错误";
        } else if (e instanceof IOException) {
            msg = "网络异常";
        } else {
            msg = "未知错误";
        }
        return new Exception(msg, e);
    }
}
