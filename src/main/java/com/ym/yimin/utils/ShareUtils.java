/*
 * Shares a web page through the Umeng share SDK and reports a successful share to the backend.
 * share builds the link from the stored userId, adds the app logo as a scaled PNG thumbnail, and
 * uses a fixed default description when msg is empty. On success the private listener calls
 * shareFriendApi, and on error it shows a toast with the error message. The server's response to
 * that report is ignored.
 */
package com.ym.yimin.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.ActiveApi;
import com.ym.yimin.net.bean.BussData;

public class ShareUtils {

    /**
     * 分享
     */
    public static void share(Activity activity, SHARE_MEDIA platform, String title, String msg, String imgUrl) {
        UMImage thumb =  new UMImage(activity, R.mipmap.icon_logo);
        thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        thumb.compressFormat = Bitmap.CompressFormat.PNG;//PNG格式

        if(TextUtils.isEmpty(msg)){
            msg = "侨一侨";
        }

        // An empty userId still produces a link, with an empty socialParentId value.
        String userId = (String) SharedPreferencesUtils.getParam("userId", "");
        UMWeb web = new UMWeb("https://share.example/sys/static/share?socialParentId=" + userId);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(msg);//描述

        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new MyUMShareListener(activity)).share();
    }

    private static class MyUMShareListener implements UMShareListener {

        private ActiveApi activeApi;

        public MyUMShareListener(Activity activity) {
            activeApi = new ActiveApi(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("==================", "分享成功");
            //分享成功后 调用接口
            shareFriendApi();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // getMessage may return null, which string concatenation prints as null after the
            // prefix.
            ToastUtils.showShort("分享失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }

        /**
         * onResponse is empty, so the result of the report request has no visible effect.
         */
        private void shareFriendApi() {
            activeApi.shareFriendApi(new RxView() {
                @Override
                public void onResponse(boolean isSuccess, BussData data, String msg) {
                }
            });
        }
    }
}
