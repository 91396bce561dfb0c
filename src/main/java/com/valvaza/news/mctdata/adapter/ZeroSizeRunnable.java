/*
 * Posted from ImageGridAdapter when the grid is full, after the width runnable, to shrink the
 * hidden add cell to 0x0 so it leaves no gap; the cast needs a GridLayoutManager.
 */
package com.valvaza.news.mctdata.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;

class ZeroSizeRunnable implements Runnable {

    final ImageGridAdapter adapter;
    final BaseViewHolder holder;

    ZeroSizeRunnable(ImageGridAdapter imageGridAdapter, BaseViewHolder baseViewHolder) {
        adapter = imageGridAdapter;
        holder = baseViewHolder;
    }

    @Override
    public void run() {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        holder.itemView.setLayoutParams(layoutParams);
    }
}
