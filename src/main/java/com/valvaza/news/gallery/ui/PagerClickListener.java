/*
 * Forwards a tap on a gallery photo to the adapter's GalleryListener onClick, and skips the call
 * when no listener is set.
 */
package com.valvaza.news.gallery.ui;

import android.view.View;

/**
 * 点击 ViewPager
 */
class PagerClickListener implements View.OnClickListener {

    final GalleryPagerAdapter gallery;

    PagerClickListener(GalleryPagerAdapter galleryPagerAdapter) {
        gallery = galleryPagerAdapter;
    }

    @Override
    public void onClick(View v) {
        if (gallery.listener != null) {
            gallery.listener.onClick();
        }
    }
}
