package com.ym.yimin.ui.model;

import android.content.Context;
import android.widget.Scroller;

/**
 * ViewPager scroller that can be told to jump: with setNoDuration(true) every scroll it starts
 * finishes at once.
 */
public class FixedSpeedScroller extends Scroller {

    private boolean noDuration;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public void setNoDuration(boolean noDuration) {
        this.noDuration = noDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, noDuration ? 0 : duration);
    }
}
