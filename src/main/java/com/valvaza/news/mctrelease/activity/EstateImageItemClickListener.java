/*
 * Handles taps on whole estate image list items: only an item whose type is 1 opens the photo
 * picker, and taps on any other item type do nothing.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctrelease.entity.EstateImageEntity;

class EstateImageItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final EstateImageActivity activity;

    EstateImageItemClickListener(EstateImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter_, View view, int position) {
        // Reads the item from the activity's adapter rather than the adapter argument, and casts
        // it to EstateImageEntity without a check.
        EstateImageEntity entity = (EstateImageEntity) activity.adapter.getItem(position);
        if (entity.getItemType() == 1) {
            activity.openPhotoPicker();
        }
    }
}
