/*
 * Posted from ImageGridAdapter for every cell to set only its width to the computed column width,
 * leaving height to the layout; the cast requires a GridLayoutManager.
 */
package com.valvaza.news.mctdata.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;

class ItemWidthRunnable implements Runnable {

    final ImageGridAdapter adapter;
    final BaseViewHolder holder;
    final int width;

    ItemWidthRunnable(ImageGridAdapter imageGridAdapter, BaseViewHolder baseViewHolder, int itemWidth) {
        adapter = imageGridAdapter;
        holder = baseViewHolder;
        width = itemWidth;
    }

    @Override
    public void run() {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = width;
        holder.itemView.setLayoutParams(layoutParams);
    }
}
