package com.ym.yimin;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's processor generates GlideApp from this module.
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
