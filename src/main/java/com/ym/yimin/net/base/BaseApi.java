/*
 * Gives network helpers a shared API service, a loading dialog built on first use, and one
 * CompositeDisposable that holds every subscription started through compose, so unSubscribe drops
 * them all at once. The constructor runs init, and when the context is a BaseActivity this object
 * is registered with it through addBaseApi.
 */
package com.ym.yimin.net.base;

import android.content.Context;

import com.ym.yimin.net.ApiService;
import com.ym.yimin.net.ResponseObserver;
import com.ym.yimin.net.RetrofitClientManager;
import com.ym.yimin.net.RxSchedulers;
import com.ym.yimin.net.RxView;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * 文件描述：BaseApi类
 */
public class BaseApi {

    protected Context context;
    protected ApiService mApiService;
    private CompositeDisposable mCompositeDisposable;
    private LoadingDialog loadingDialog;

    public BaseApi(Context context){
        this.context=context;
        init();
    }

    private void init() {
        mCompositeDisposable = new CompositeDisposable();
        mApiService= RetrofitClientManager.getInstance().getApiService();
        // Contexts that are not a BaseActivity are not registered, so their owner has to call
        // unSubscribe itself to drop pending subscriptions.
        bindDisposable();
    }

    private void bindDisposable() {
        if(context instanceof BaseActivity){
            ((BaseActivity) context).addBaseApi(this);
        }
    }
    public LoadingDialog getLoadingDialog() {
        if(loadingDialog==null){
            loadingDialog=new LoadingDialog(context);
        }
        return loadingDialog;
    }

    /**
     * Uses the same lazy creation as getLoadingDialog, so both work on one dialog per instance.
     */
    public void showLoading() {
        if(loadingDialog==null){
            loadingDialog=new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * Wraps the RxView in a ResponseObserver tied to this context and adds it after subscribing,
     * so unSubscribe disposes it along with the rest.
     */
    protected void compose(Observable observable, RxView rxView){
        ResponseObserver tokenObserver = new ResponseObserver(context,rxView);
        observable.compose(RxSchedulers.<BaseBean>applySchedulers()).subscribe(tokenObserver);
        mCompositeDisposable.add(tokenObserver);
    }
    protected void compose(Observable observable, DisposableObserver observer){
        observable.compose(RxSchedulers.applySchedulers()).subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    /**
     * clear disposes the held observers but leaves the container usable, so compose can still be
     * called afterwards.
     */
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


}
