/*
 * Saves the gallery image on screen. A single click on the touched view calls the activity's
 * downloadImage with the URL at currentPosition, which the page listener keeps in step with the
 * pager.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class GalleryDownloadClickListener extends ClickAlphaTouchListener {
    final NewsDetailGalleryActivity activity;

    GalleryDownloadClickListener(NewsDetailGalleryActivity owner) {
        this.activity = owner;
    }

    @Override
    protected void onSingleClick(View v) {
        activity.downloadImage(activity.imageUrls.get(activity.currentPosition));
    }
}
