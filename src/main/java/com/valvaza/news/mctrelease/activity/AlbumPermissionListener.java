/*
 * Callback for a BitmapUtils permission-gated request: on success the delivered string list is
 * appended through ReleaseActivity's photoAdapter, and onError does nothing.
 */
package com.valvaza.news.mctrelease.activity;

import com.valvaza.news.mctutils.BitmapUtils;

import java.util.List;

class AlbumPermissionListener implements BitmapUtils.ReleasePermissionCallback {

    final ReleaseActivity activity;

    AlbumPermissionListener(ReleaseActivity activity) {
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
