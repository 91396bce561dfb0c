/*
 * Tracks the selected page of the long-image pager. Each selection writes currentIndex, which the
 * save paths read, and refreshes the position label. Scroll callbacks do nothing.
 */
package com.valvaza.news.mctnews.detail.activity;

import androidx.viewpager.widget.ViewPager;

class LongImgPageListener implements ViewPager.OnPageChangeListener {
    final NewsDetailLongImgGalleryActivity activity;

    LongImgPageListener(NewsDetailLongImgGalleryActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentIndex = position;
        // The label counts from 1, so index 2 of 5 images reads "3 / 5".
        activity.tv_position.setText((position + 1) + " / " + activity.imageUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
