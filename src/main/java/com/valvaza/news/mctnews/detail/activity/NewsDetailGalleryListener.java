/*
 * Receives gallery adapter events for the image gallery screen. A click closes it with a fade,
 * load results toggle the back button, and a long click opens a save dialog. Related-news events
 * are accepted but do nothing.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

import com.valvaza.news.gallery.ui.GalleryPagerAdapter;
import com.valvaza.news.mctnews.gallery.widget.SaveImageDialog;

class NewsDetailGalleryListener implements GalleryPagerAdapter.GalleryListener {
    final NewsDetailGalleryActivity activity;

    NewsDetailGalleryListener(NewsDetailGalleryActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onRelatedNewsClick(long newsId) {

    }

    @Override
    public void onClick() {
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onImageLoaded() {
        // The back button is hidden once an image has loaded, and onImageLoadFailed below shows it
        // again.
        activity.ivBack.setVisibility(View.GONE);
    }

    @Override
    public void onImageLoadFailed() {
        activity.ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRelatedRequested() {

    }

    @Override
    public void onImageLongClick(int position) {
        // Each long click builds and shows a new dialog, with a SaveImageDialogListener that wraps
        // this object.
        SaveImageDialog saveImageDialog = new SaveImageDialog(activity,
            new SaveImageDialogListener(this));
        saveImageDialog.show();
    }
}
