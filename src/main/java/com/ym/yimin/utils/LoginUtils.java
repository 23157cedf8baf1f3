/*
 * Checks for a stored sessionId and, when it is missing or empty, starts the login screen from the
 * given context and returns false.
 */
package com.ym.yimin.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ym.yimin.ui.activity.login.LoginActivity;

public class LoginUtils {

    /**
     * 是否登陆，未登陆时跳转到登陆页
     */
    public static boolean isLogin(Context context){
        if(TextUtils.isEmpty((String)SharedPreferencesUtils.getParam("sessionId", ""))){
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }else {
            return true;
        }
    }

}
