/*
 * Feeds a ViewPager with a repeating series of PolicyBean titles. getCount reports a huge count,
 * and instantiateItem maps each page position back onto the list with a modulo, inflating one text
 * page per call and adding it to the container; destroyItem removes that page again.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ym.yimin.R;
import com.ym.yimin.net.bean.PolicyBean;

import java.util.ArrayList;

/**
 * 垂直pager
 */
public class HomeVerticalPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<PolicyBean> list;
    /**
     * Read once in the constructor; it stays 0 for a null list.
     */
    private int size;

    public HomeVerticalPagerAdapter(Context context, ArrayList<PolicyBean> list){
        this.list = list;
        this.context = context;
        if (list != null) {
            size = list.size();
        }
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let the user keep paging through the list; with no items the
        // count is 0.
        return size == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison
        // matches it.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = container;

        if (size != 0) {
            // Example: with 3 policies, position 7 gives index 7 % 3 = 1, the second policy.
            PolicyBean data = list.get(position % size);

            itemView = LayoutInflater.from(context).inflate(R.layout.item_home_vertical_pager, null);

            TextView item_des_tv = itemView.findViewById(R.id.item_des_tv);
            item_des_tv.setText(data.getTitle());

            container.addView(itemView);
        }

        return itemView;
    }
}
