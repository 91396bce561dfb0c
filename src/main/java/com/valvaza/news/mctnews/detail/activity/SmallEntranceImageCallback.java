package com.valvaza.news.mctnews.detail.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.valvaza.news.mctnews.detail.model.MainSmallEntrance;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ImageLoader.ImageLoadListener;

class SmallEntranceImageCallback implements ImageLoadListener {


    final MainActivity activity;
    final MainSmallEntrance entrance;

    SmallEntranceImageCallback(MainActivity mainActivity, MainSmallEntrance mainSmallEntrance) {
        this.activity = mainActivity;
        this.entrance = mainSmallEntrance;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        int dpToPx = AppUtils.dpToPx(80);
        int dpToPx2 = AppUtils.dpToPx(80);
        float density = AppUtils.getDensity(activity);
        int width = (int) (bitmap.getWidth() * density);
        int height = (int) (density * bitmap.getHeight());
        if (dpToPx2 > height && dpToPx > width) {
            this.activity.mIvSmallEntrance.setImageBitmap(bitmap);
            android.view.ViewGroup.LayoutParams layoutParams = this.activity.mIvSmallEntrance.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            this.activity.mIvSmallEntrance.setLayoutParams(layoutParams);
            this.activity.mIvSmallEntrance.setImageBitmap(bitmap);
        } else {
            // scale the image down so it fits into the 80dp box
            double min = Math.min((((double) dpToPx2) * 1.0d) / ((double) height), (((double) dpToPx) * 1.0d) / ((double) width));
            double d2 = (double) width;
            Double.isNaN(d2);
            double d3 = (double) height;
            Double.isNaN(d3);
            android.view.ViewGroup.LayoutParams layoutParams2 = this.activity.mIvSmallEntrance.getLayoutParams();
            layoutParams2.width = (int) (d2 * min);
            layoutParams2.height = (int) (d3 * min);
            this.activity.mIvSmallEntrance.setLayoutParams(layoutParams2);
            this.activity.mIvSmallEntrance.setImageBitmap(bitmap);
        }
        activity.mRlSmallEntrance.setVisibility(View.VISIBLE);
        activity.mIvSmallEntrance.setOnClickListener(new SmallEntranceClickListener(this));
        activity.mIbtnCloseSmallEntrance.setOnClickListener(new CloseSmallEntranceListener(this));
    }

    @Override
    public void onFailed() {

    }
}
