/*
 * Adds a shared empty-state layout to a RecyclerView whose adapter is a BaseQuickAdapter, and
 * shows either an image or a text label in it.
 */
package com.ym.yimin.ui.model;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.R;

public class EmptyManager {

    public static void setEmptyView(RecyclerView recyclerView, @DrawableRes int drawableRes) {
        // Returns silently if no adapter is set yet or the adapter is another type, so call this
        // after setAdapter.
        if (recyclerView.getAdapter()==null||!(recyclerView.getAdapter() instanceof BaseQuickAdapter))
            return;
        BaseQuickAdapter baseQuickAdapter=(BaseQuickAdapter)recyclerView.getAdapter();
        // Only the first call sets up the view; later calls with a different drawable leave the
        // existing empty view unchanged.
        if (baseQuickAdapter.getEmptyView()==null){
            baseQuickAdapter.setEmptyView(R.layout.empty_layout,recyclerView);
            ImageView imageView=baseQuickAdapter.getEmptyView().findViewById(R.id.empty_img);
            TextView textView=baseQuickAdapter.getEmptyView().findViewById(R.id.empty_tv);
            // A drawable id of 0 means no image, so the text label shows instead.
            if (drawableRes!=0){
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                imageView.setImageResource(drawableRes);
            }else {
                imageView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

}
