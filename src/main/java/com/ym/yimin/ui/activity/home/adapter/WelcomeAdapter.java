/*
 * Pager adapter for the welcome pages: each page is a full-screen image loaded from the page
 * bean's drawable resource. The last page also gets a start button that opens the main screen.
 * Whatever instantiateItem adds to the container is also the key it returns, so isViewFromObject
 * and destroyItem work on that same view.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.BootPageBean;
import com.ym.yimin.ui.activity.MainActivity;

import java.util.ArrayList;

public class WelcomeAdapter extends PagerAdapter {
    private Activity mActivity;
    private ArrayList<BootPageBean> list;

    /**
     * The activity is used both to build and load views and to navigate away from the last page.
     * The list is kept by reference and read on each call.
     */
    public WelcomeAdapter(Activity activity, ArrayList<BootPageBean> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // An empty list gives no pages, and instantiateItem is then never called.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The returned key is the page view itself, so an identity check is enough.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // On the last page the object is the RelativeLayout wrapper, so removing it removes the
        // image and the button together.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        ImageView imageview = new ImageView(mActivity);
        imageview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // centerCrop fills the match-parent view and trims the image instead of letterboxing it.
        GlideApp.with(mActivity)
                .load(list.get(position).getDrawableRes())
                .centerCrop()
                .into(imageview);
        View view = imageview;
        // Only the final page is wrapped. With 3 pages, position 2 gets the RelativeLayout and
        // positions 0 and 1 return the bare ImageView.
        if (position == list.size() - 1) {
            RelativeLayout layout = new RelativeLayout(mActivity);
            view = layout;
            TextView textView = new TextView(mActivity);
            textView.setText("立即启动");
            textView.setTextColor(mActivity.getResources().getColor(R.color.colorWhite));
            // The size comes from a pixel dimension, so COMPLEX_UNIT_PX keeps it from being scaled
            // a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimensionPixelSize(R.dimen.x50));
            textView.setBackgroundResource(R.mipmap.shadow_blue);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setPadding(0, (int) mActivity.getResources().getDimension(R.dimen.y45), 0, 0);
            // The button is x667 pixels wide, centred horizontally and pinned y86 pixels above the
            // bottom of the page.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mActivity.getResources().getDimensionPixelOffset(R.dimen.x667), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.y86);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                    // The activity finishes after starting the main screen, so Back does not
                    // return to the welcome pages.
                    mActivity.finish();
                }
            });
            layout.addView(imageview);
            layout.addView(textView, params);
            // The wrapper is added, not the image, because the image is already its child and a
            // view can have only one parent.
            container.addView(view);
        } else {
            container.addView(imageview);
        }
        return view;
    }
}
