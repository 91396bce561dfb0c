/*
 * Asks for write access to external storage; AddEditVideoActivity.pickVideo is reached only when
 * WriteStoragePermissionCallback's onReset runs.
 */
package com.valvaza.news.mctmine.activity;

import android.Manifest;
import android.view.View;

class StoragePermissionClickListener implements View.OnClickListener {
    final AddEditVideoActivity activity;

    StoragePermissionClickListener(AddEditVideoActivity activityParam) {
        activity=activityParam;
    }


    @Override
    public void onClick(View view) {
        activity.requestPermissionsWithCallback(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new WriteStoragePermissionCallback(this));
    }
}
