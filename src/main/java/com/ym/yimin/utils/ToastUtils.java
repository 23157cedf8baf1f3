package com.ym.yimin.utils;

import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.ym.yimin.app.MyApplication;

/**
 * 文件描述：Toast工具类
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 自定义布局的Toast，返回布局供调用者填充
     */
    public static View showCustomShort(@LayoutRes int layoutId) {
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(layoutId, null);
        Toast toast = new Toast(MyApplication.getContext());
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        return view;
    }
}
