/*
 * Forwards a long press on a gallery image to GalleryListener.onImageLongPress and returns true,
 * which marks the long press as consumed.
 */
package com.valvaza.news.common.adapter.pager;

import android.view.View;

class ImageLongClickListener implements View.OnLongClickListener {
    final GalleryPagerAdapter adapter;

    ImageLongClickListener(GalleryPagerAdapter galleryPagerAdapter) {
        this.adapter = galleryPagerAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        this.adapter.listener.onImageLongPress();
        return true;
    }
}
