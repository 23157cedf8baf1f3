package com.ym.yimin.ui.dialog;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;

/** A screen that opens the pay and share dialogs, as the order and detail screens do. */
public class PayHost extends BaseActivity {

    @Override
    protected int setLayoutResID() {
        return R.layout.empty_layout;
    }

    @Override
    protected void initViews() {
    }
}
