/*
 * Stand-in for Matisse (com.zhihu.matisse.internal.entity.CaptureStrategy): own code written from
 * this app's callers; only the members the app calls. Plain data (the system picker takes no photo).
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
