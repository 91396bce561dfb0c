/*
 * Retries a failed gallery page when its error view is tapped. It puts the spinner back, hides the
 * error view and reloads the same position into the same LongImageView through
 * GalleryPagerAdapter.
 */
package com.valvaza.news.common.adapter.pager;

import android.view.View;
import android.widget.ImageView;

import com.valvaza.news.mctnews.gallery.widget.longimgview.LongImageView;

class ErrorRetryClickListener implements View.OnClickListener {
    final GalleryPagerAdapter adapter;
    final View errorView;
    final LongImageView longImageView;
    final int position;
    final ImageView spinner;

    ErrorRetryClickListener(GalleryPagerAdapter galleryPagerAdapter, ImageView spinner, View errorView, int position, LongImageView longImageView) {
        this.adapter = galleryPagerAdapter;
        this.spinner = spinner;
        this.errorView = errorView;
        this.position = position;
        this.longImageView = longImageView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The spinner must be visible again before reloading, because the timeout check only
        // reports an error while the spinner is showing.
        this.adapter.showImage(this.spinner, this.errorView);
        this.adapter.loadImage(this.position, this.longImageView, this.spinner, this.errorView);
    }
}
