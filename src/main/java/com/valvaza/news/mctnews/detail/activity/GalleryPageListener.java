/*
 * Keeps the gallery's selection state in step with the pager. Each page selection stores its index
 * in currentPosition, which the download listener reads, and rewrites the position label. Scroll
 * callbacks do nothing.
 */
package com.valvaza.news.mctnews.detail.activity;

import androidx.viewpager.widget.ViewPager;

class GalleryPageListener implements ViewPager.OnPageChangeListener {
    final NewsDetailGalleryActivity activity;

    GalleryPageListener(NewsDetailGalleryActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        // The label counts from 1, so selecting page 0 of 4 URLs shows "1 / 4".
        activity.tv_position.setText((position + 1) + " / " + activity.imageUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
