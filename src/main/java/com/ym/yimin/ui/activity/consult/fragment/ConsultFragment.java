/*
 * Gives the base fragment the consult layout and builds no views of its own.
 */
package com.ym.yimin.ui.activity.consult.fragment;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseFragment;

public class ConsultFragment extends BaseFragment {



    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_consult;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onResume() {
        // Set before super.onResume() so the base class's resume code already sees it as true.
        isVisibleToUser = true;
        super.onResume();
    }
}
