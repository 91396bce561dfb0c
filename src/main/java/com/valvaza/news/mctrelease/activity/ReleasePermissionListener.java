/*
 * Passes the string list from a successful BitmapUtils.ReleasePermissionCallback into
 * ReleaseActivity's photoAdapter; onError is empty, so a failure leaves the photos as they were.
 */
package com.valvaza.news.mctrelease.activity;

import com.valvaza.news.mctutils.BitmapUtils;

import java.util.List;

class ReleasePermissionListener implements BitmapUtils.ReleasePermissionCallback {

    final ReleaseActivity activity;

    ReleasePermissionListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> list) {
        activity.photoAdapter.addPhotos(list);
    }

    @Override
    public void onError() {
    }

}
