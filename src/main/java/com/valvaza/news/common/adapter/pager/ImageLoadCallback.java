/*
 * Reports the outcome of one LongImageView load back to GalleryPagerAdapter. Success hides that
 * page's spinner; failure hides it and shows the error view. The start event is ignored. Because
 * both paths hide the spinner, the pending timeout then finds it hidden and does nothing.
 */
package com.valvaza.news.common.adapter.pager;

import android.view.View;
import android.widget.ImageView;

import com.valvaza.news.mctnews.gallery.widget.longimgview.LongImageView;

class ImageLoadCallback implements LongImageView.OnImageLoadListener {
    final GalleryPagerAdapter adapter;
    final View errorView;
    final ImageView spinner;

    ImageLoadCallback(GalleryPagerAdapter galleryPagerAdapter, ImageView imageView, View view) {
        this.adapter = galleryPagerAdapter;
        this.spinner = imageView;
        this.errorView = view;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadSuccess() {
        this.adapter.hideView(this.spinner);
    }

    @Override
    public void onLoadFailed() {
        this.adapter.showError(this.spinner, this.errorView);
    }
}
