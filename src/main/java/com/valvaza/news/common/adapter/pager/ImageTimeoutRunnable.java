/*
 * A delayed check posted by GalleryPagerAdapter.loadImage. If the page's spinner is still showing
 * when it runs, the load is treated as failed and the error view is shown.
 */
package com.valvaza.news.common.adapter.pager;

import android.view.View;
import android.widget.ImageView;

class ImageTimeoutRunnable implements Runnable {
    final GalleryPagerAdapter adapter;
    final View errorView;
    final ImageView spinner;

    ImageTimeoutRunnable(GalleryPagerAdapter galleryPagerAdapter, ImageView imageView, View view) {
        this.adapter = galleryPagerAdapter;
        this.spinner = imageView;
        this.errorView = view;
    }

    @Override // java.lang.Runnable
    public void run() {
        // 0 is View.VISIBLE.
        if (this.spinner.getVisibility() == 0) {
            this.adapter.showError(this.spinner, this.errorView);
        }
    }
}
