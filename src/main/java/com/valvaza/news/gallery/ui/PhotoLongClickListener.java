/*
 * Reports a long press on a gallery photo together with that page's position, which was fixed when
 * the page was built. Returning true consumes the event, so no click follows it.
 */
package com.valvaza.news.gallery.ui;

import android.view.View;

/**
 * 长按图片
 */
class PhotoLongClickListener implements View.OnLongClickListener {
    final GalleryPagerAdapter gallery;
    final int position;

    PhotoLongClickListener(GalleryPagerAdapter galleryPagerAdapter, int position) {
        gallery = galleryPagerAdapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (gallery.listener != null) {
            gallery.listener.onImageLongClick(position);
        }
        return true;
    }
}
