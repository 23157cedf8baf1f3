/*
 * Activity with no setup of its own: it initializes nothing and reports 0 as its layout id.
 */
package com.ym.yimin.ui.activity.my;

import com.ym.yimin.ui.activity.base.BaseActivity;

public class PdfUI extends BaseActivity {


    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutResID() {
        return 0;
    }

    @Override
    protected void initViews() {

    }
}
