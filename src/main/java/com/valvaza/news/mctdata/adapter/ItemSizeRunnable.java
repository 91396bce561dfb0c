/*
 * Posted from ImageGridAdapter to give the visible add cell the computed column width and a fixed
 * 90dp height once the view has layout params. The cast requires the RecyclerView to use a
 * GridLayoutManager.
 */
package com.valvaza.news.mctdata.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.mctutils.AppUtils;

class ItemSizeRunnable implements Runnable {

    final ImageGridAdapter adapter;
    final BaseViewHolder holder;
    final int width;

    ItemSizeRunnable(ImageGridAdapter imageGridAdapter, BaseViewHolder baseViewHolder, int itemWidth) {
        adapter = imageGridAdapter;
        holder = baseViewHolder;
        width = itemWidth;
    }

    @Override
    public void run() {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = AppUtils.dp2px(90);
        holder.itemView.setLayoutParams(layoutParams);
    }
}
