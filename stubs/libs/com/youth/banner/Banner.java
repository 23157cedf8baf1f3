/*
 * Stand-in for youth Banner 1.x (com.youth.banner): own code written from this app's callers;
 * only the members the app calls.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel: a ViewPager of ImageViews filled by the ImageLoader, with a row of dots.
 * After start() it moves to the next image every delay time while attached to a window (and not
 * touched), going back to the first after the last.
 * <p>
 * Finding pages: {@code getChildAt(0)} is the ViewPager. All pages are kept, so once the pager
 * has been measured its {@code getChildAt(p)} is the ImageView of image p; clicking it calls
 * OnBannerClick(p).
 */
public class Banner extends FrameLayout {

    /** Indicator positions as passed to setIndicatorGravity. */
    private static final int LEFT = 5;
    private static final int CENTER = 6;
    private static final int RIGHT = 7;

    /** Called by the app's own banner subclass when its play animation has finished. */
    public interface OnGoNext {
        void onGoNext();
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private List<ImageView> pages = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int delayTime = 2000;
    private boolean autoPlay;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = params.leftMargin = params.rightMargin = dp(10);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                markDot(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        int horizontal = type == LEFT ? Gravity.LEFT : type == RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(params);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
    }

    /** Makes one page per image set so far, shows the first (telling the page listener) and starts auto-play. */
    public Banner start() {
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            final int position = i;
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerListener != null) {
                        bannerListener.OnBannerClick(position);
                    }
                }
            });
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(i), view);
            }
            views.add(view);
        }
        pages = views;
        viewPager.setOffscreenPageLimit(Math.max(1, views.size()));
        viewPager.setAdapter(new PagesAdapter(views));
        indicator.removeAllViews();
        for (int i = 0; views.size() > 1 && i < views.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            indicator.addView(new View(getContext()), params);
        }
        markDot(0);
        if (pageChangeListener != null && !views.isEmpty()) {
            pageChangeListener.onPageSelected(0);
        }
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        autoPlay = true;
        handler.removeCallbacks(nextPage);
        if (getWindowToken() != null) {
            handler.postDelayed(nextPage, delayTime);
        }
    }

    public void stopAutoPlay() {
        autoPlay = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(nextPage);
        } else if (autoPlay && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            handler.removeCallbacks(nextPage);
            handler.postDelayed(nextPage, delayTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            handler.removeCallbacks(nextPage);
            handler.postDelayed(nextPage, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Keeps the pager's children in page order, so child p is page p. */
    private static class PagesAdapter extends PagerAdapter {
        private final List<ImageView> views;

        PagesAdapter(List<ImageView> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = views.get(position);
            int index = 0;
            for (int i = 0; i < container.getChildCount(); i++) {
                if (views.indexOf(container.getChildAt(i)) < position) {
                    index++;
                }
            }
            container.addView(view, index);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
