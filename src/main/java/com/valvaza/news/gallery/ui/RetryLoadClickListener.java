/*
 * Retries a failed gallery image using the page's views, container and position captured when the
 * page was built. It shows the spinner, hides the error layout and calls loadImage again. The new
 * request's ImageLoadListener then settles the views once more.
 */
package com.valvaza.news.gallery.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * 重试加载
 */
class RetryLoadClickListener implements View.OnClickListener {
    final GalleryPagerAdapter gallery;
    final SpinKitView spinner;
    final LinearLayout errorLayout;
    final ViewGroup container;
    final int position;
    final PhotoView photoView;

    RetryLoadClickListener(GalleryPagerAdapter galleryPagerAdapter, SpinKitView spinner,
                           LinearLayout errorLayout, ViewGroup container, int position,
                           PhotoView photoView) {
        gallery = galleryPagerAdapter;
        this.spinner = spinner;
        this.errorLayout = errorLayout;
        this.container = container;
        this.position = position;
        this.photoView = photoView;
    }

    @Override
    public void onClick(View view) {
        spinner.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        // Reuses the same PhotoView, so the new Glide request replaces any earlier request on that
        // target.
        gallery.loadImage(container, position, photoView, spinner, errorLayout);
    }
}
