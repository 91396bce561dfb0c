/*
 * On success of a BitmapUtils release-permission flow, appends the returned image paths to the
 * activity's image adapter; on error the image list is left unchanged.
 */
package com.valvaza.news.mctrelease.activity;

import com.valvaza.news.mctutils.BitmapUtils;

import java.util.List;

class EstateImageUploadCallback implements BitmapUtils.ReleasePermissionCallback {

    final EstateImageActivity activity;

    EstateImageUploadCallback(EstateImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess(List<String> list) {
        activity.adapter.addImages(list);
    }
}
