/*
 * Glide listener for one gallery page. It swaps the spinner for either the error layout or the
 * photo, and notifies the adapter's GalleryListener when one is set.
 */
package com.valvaza.news.gallery.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * 加载监听
 */
class ImageLoadListener implements RequestListener<Drawable> {
    final GalleryPagerAdapter gallery;
    final SpinKitView spinner;
    final LinearLayout errorLayout;
    final PhotoView photoView;

    ImageLoadListener(GalleryPagerAdapter galleryPagerAdapter, SpinKitView spinner,
                      LinearLayout linearLayout, PhotoView photoView) {
        gallery = galleryPagerAdapter;
        this.spinner = spinner;
        this.errorLayout = linearLayout;
        this.photoView = photoView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<Drawable> target, boolean isFirstResource) {
        spinner.setVisibility(View.GONE);
        // The error layout carries a RetryLoadClickListener, so tapping it restarts the load.
        errorLayout.setVisibility(View.VISIBLE);
        if (gallery.listener != null) {
            gallery.listener.onImageLoadFailed();
        }
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is skipped.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        spinner.setVisibility(View.GONE);
        photoView.setVisibility(View.VISIBLE);
        if (gallery.listener != null) {
            gallery.listener.onImageLoaded();
        }
        // Returning false lets Glide go on to put the drawable into the PhotoView target.
        return false;
    }
}
