/*
 * Forwards a single tap on a gallery image to GalleryListener.onImageClick; the view argument is
 * ignored, and a null listener would throw.
 */
package com.valvaza.news.common.adapter.pager;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final GalleryPagerAdapter adapter;

    ImageClickListener(GalleryPagerAdapter galleryPagerAdapter) {
        this.adapter = galleryPagerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.adapter.listener.onImageClick();
    }
}
