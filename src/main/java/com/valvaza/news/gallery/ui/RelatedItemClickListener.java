/*
 * Turns a tap on a related-news grid cell into the news id at that position, read from
 * RelatedNewsAdapter. It passes that id to GalleryListener.onRelatedNewsClick.
 */
package com.valvaza.news.gallery.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 相关推荐点击 Item
 */
class RelatedItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final GalleryPagerAdapter gallery;
    final RelatedNewsAdapter adapter;

    RelatedItemClickListener(GalleryPagerAdapter gallery, RelatedNewsAdapter adapter) {
        this.gallery = gallery;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        long newsId = adapter.getNewsId(position);
        gallery.listener.onRelatedNewsClick(newsId);
    }
}
