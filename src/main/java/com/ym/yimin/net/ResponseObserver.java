package com.ym.yimin.net;

import android.content.Context;

import com.ym.yimin.net.base.BaseBean;
import com.ym.yimin.net.error.ExceptionHandler;
import com.ym.yimin.utils.ToastUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Turns the envelope into one RxView call: status SUCCESS is a success; any other status, or a
 * network error, shows its message and reports a failure.
 */
public class ResponseObserver<T> extends DisposableObserver<BaseBean<T>> {

    public static final int SUCCESS = 200;

    private Context context;
    private RxView<T> rxView;

    public ResponseObserver(Context context, RxView<T> rxView) {
        this.context = context;
        this.rxView = rxView;
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        if (bean.getStatus() == SUCCESS) {
            rxView.onResponse(true, bean.getData(), bean.getMsg());
        } else {
            ToastUtils.showShort(bean.getMsg());
            rxView.onResponse(false, bean.getData(), bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        String msg = ExceptionHandler.handleException(e).getMessage();
        ToastUtils.showShort(msg);
        rxView.onResponse(false, null, msg);
    }

    @Override
    public void onComplete() {

    }
}
