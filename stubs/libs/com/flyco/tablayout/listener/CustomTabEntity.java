/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): own code written from this app's callers;
 * only the members the app calls.
 */
package com.flyco.tablayout.listener;

/**
 * One tab of a {@link com.flyco.tablayout.CommonTabLayout}: its title and its icons (drawable
 * resource ids, 0 for none).
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
