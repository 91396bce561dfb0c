/*
 * Callback for the storage permission request. onReset runs the base handling first, then opens
 * the video picker of the activity behind the click listener.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.permission.PermissionWarnManager;

class WriteStoragePermissionCallback extends PermissionWarnManager {
    final StoragePermissionClickListener outer;

    WriteStoragePermissionCallback(StoragePermissionClickListener activityParam) {
        outer = activityParam;
    }


    @Override
    public void onReset() {
        super.onReset();
        outer.activity.pickVideo();
    }
}
