/*
 * Toggles a favourite through the API. When isSave is true it deletes the saved record, otherwise
 * it adds one, and a loading indicator shows until the reply arrives. On success it shows a toast
 * and passes the new state to the callback: false after a removal, true after an add. On failure
 * it only hides the loading indicator and does not call the callback.
 */
package com.ym.yimin.ui.model;

import android.app.Activity;

import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.utils.ToastUtils;

public class SaveModel {

    /**
     * Receives the saved state that holds after a successful toggle.
     */
    public interface CallBack{
        void back(boolean isSave);
    }

    public static void save(Activity ac, boolean isSave, String id,String type,CallBack back) {
        MyApi api = new MyApi(ac);
        api.showLoading();
        if (isSave) {
            api.deleteSave(id, type, new RxView() {
                @Override
                public void onResponse(boolean r, BussData data, String message) {
                    api.dismissLoading();
                    if (r) {
                        ToastUtils.showShort("已取消收藏");
                        back.back(false);
                    }
                }
            });
        } else {
            api.addSave(id, type, new RxView() {
                @Override
                public void onResponse(boolean r, BussData data, String message) {
                    api.dismissLoading();
                    if (r) {
                        ToastUtils.showShort("收藏成功");
                        back.back(true);
                    }
                }
            });
        }
    }
}
