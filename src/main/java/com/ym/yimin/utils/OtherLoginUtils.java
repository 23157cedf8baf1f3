/*
 * Declares a single package-visible UMShareAPI field and no methods.
 */
package com.ym.yimin.utils;

import com.umeng.socialize.UMShareAPI;

/**
 * description: 第三方登陆的工具类
 */

public class OtherLoginUtils {

    UMShareAPI umShareAPI;
}
