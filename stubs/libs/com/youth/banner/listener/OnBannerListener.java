/*
 * Stand-in for youth Banner 1.x (com.youth.banner): own code written from this app's callers;
 * only the members the app calls.
 */
package com.youth.banner.listener;

/** Told which image was clicked. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
