/*
 * Single clicks from ClickAlphaTouchListener on the related row call
 * GalleryListener.onRelatedRequested directly, so the adapter's listener must be set.
 */
package com.valvaza.news.gallery.ui;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

/**
 * 打开相关推荐页
 */
class ShowRelatedClickListener extends ClickAlphaTouchListener {

    final GalleryPagerAdapter gallery;

    ShowRelatedClickListener(GalleryPagerAdapter adapter) {
        gallery = adapter;
    }

    @Override
    protected void onSingleClick(View view) {
        gallery.listener.onRelatedRequested();
    }
}
