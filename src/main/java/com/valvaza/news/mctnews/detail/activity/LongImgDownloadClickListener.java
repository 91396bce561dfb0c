/*
 * A single click on the save view downloads the long image now on screen. It reads the URL at
 * currentIndex, which LongImgPageListener updates on each page selection.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class LongImgDownloadClickListener extends ClickAlphaTouchListener {
    final NewsDetailLongImgGalleryActivity activity;

    LongImgDownloadClickListener(NewsDetailLongImgGalleryActivity owner) {
        this.activity = owner;
    }

    @Override
    protected void onSingleClick(View v) {
        activity.downloadImage(activity.imageUrls.get(activity.currentIndex));
    }
}
