/*
 * After the guide image loads, builds a TaskGuideDialog from the banner entity and the bitmap and
 * shows it. The dialog is stored in the activity's taskGuideDialog field, replacing any earlier
 * one, so other code in the activity can reach it. A failed load creates no dialog.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.graphics.Bitmap;

import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctmine.widget.TaskGuideDialog;
import com.valvaza.news.mctutils.ImageLoader.ImageLoadListener;

class TaskGuideImageCallback implements ImageLoadListener {


    final MainActivity activity;
    final LifeBannerEntity entity;

    TaskGuideImageCallback(MainActivity mainActivity, LifeBannerEntity lifeBannerEntity) {
        this.activity = mainActivity;
        this.entity = lifeBannerEntity;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        activity.taskGuideDialog = new TaskGuideDialog(activity, entity, bitmap, 1);
        activity.taskGuideDialog.showGuide();
    }

    @Override
    public void onFailed() {

    }
}
