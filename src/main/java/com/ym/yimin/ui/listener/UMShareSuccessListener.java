/*
 * Callback that receives the platform a share went to once sharing succeeds.
 */
package com.ym.yimin.ui.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享成功接口
 */

public interface UMShareSuccessListener {
    void UMShareSuccess(SHARE_MEDIA share_media);
}
