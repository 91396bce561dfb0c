/*
 * Receives the result of the storage permission request made by LiveBottomBarListener's share
 * click. Denied and refreshed results both go to onReset, which opens the activity's share dialog
 * with index -1, so sharing continues either way.
 */
package com.valvaza.news.mctvideo.activity;

import java.util.List;

import com.valvaza.news.permission.PermissionWarnManager;

class LiveDetailPermissionCallback extends PermissionWarnManager {

    final LiveBottomBarListener parent;

    LiveDetailPermissionCallback(LiveBottomBarListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPermissionsChanged(List<String> deniedPermissions) {
        onReset();
    }

    @Override
    public void onReset() {
        parent.activity.showShareDialog(-1);
    }

    @Override
    public void onPermissionsRefreshed(List<String> refreshedPermissions) {
        onReset();
    }

}
