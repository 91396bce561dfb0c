/*
 * Handles taps on a child view inside an estate image list item by removing the image at that
 * position through the activity's own adapter, not the adapter argument.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class EstateImageItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final EstateImageActivity activity;

    EstateImageItemChildClickListener(EstateImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter_, View view, int position) {
        activity.adapter.removeImage(position);
    }
}
