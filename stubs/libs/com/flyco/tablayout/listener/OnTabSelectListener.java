/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): own code written from this app's callers;
 * only the members the app calls.
 */
package com.flyco.tablayout.listener;

/**
 * Told when the user taps a tab: onTabSelect for a tab that was not the current one,
 * onTabReselect for the current one.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
