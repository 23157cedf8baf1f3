/*
 * Callback that receives the chosen position, a type code and the bean when a filter option is
 * picked.
 */
package com.ym.yimin.ui.listener;

import com.ym.yimin.net.bean.ScreenPopBean;

/**
 * 选择不同筛选数据时的监听
 */

public interface OnScreenPopListener {
    void onScreen(int selectPosition, int type, ScreenPopBean bean);
}
