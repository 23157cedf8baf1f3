/*
 * Wraps RxJava timers whose callbacks run on the Android main thread. The timers tick on a
 * background scheduler and switch over with observeOn, so callbacks can update views. The caller
 * must dispose the returned Disposable to stop a tick or cancel a pending delay.
 */
package com.ym.yimin.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxJavaUtils {

    /**
     * 循环操作
     * @param mSeconds  循环间隔时间
     * @param mConsumer 回调接口
     * @return
     */
    public static Disposable interval(long mSeconds, final Consumer mConsumer) {
        return Observable.interval(mSeconds, mSeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mConsumer);
    }

    /**
     * 限定次数循环
     * @param mCount 循环次数
     * @param mSeconds 循环间隔时间
     * @param mObserver  回调接口
     */
    public static void interval(final int mCount, long mSeconds, Observer<Long> mObserver) {
        // Emits at once, then every mSeconds, stopping after mCount ticks. The map turns tick
        // indices into a countdown, so mCount 3 gives 2, 1, 0. The Disposable reaches the caller
        // only through mObserver.onSubscribe.
        Observable.interval(0, mSeconds, TimeUnit.SECONDS)
                .take(mCount)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return mCount - aLong - 1;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }

    /**
     * 延时操作
     * @param mTime     延时时间
     * @param timeUnit  延时单位
     * @param mConsumer 回调接口
     * @return
     */
    public static Disposable timer(long mTime, TimeUnit timeUnit, final Consumer mConsumer) {
        return Observable.timer(mTime, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mConsumer);

    }
}
