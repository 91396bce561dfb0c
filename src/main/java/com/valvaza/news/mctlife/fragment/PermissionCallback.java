/*
 * Permission listener for the life home screen that only writes verbose log lines:
 * onPermissionsChanged logs a denial and onReset logs a grant.
 */
package com.valvaza.news.mctlife.fragment;

import android.util.Log;

import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class PermissionCallback extends PermissionWarnManager {
    final LifeHomeFragment fragment;

    PermissionCallback(LifeHomeFragment lifeHomeFragment) {
        this.fragment = lifeHomeFragment;
    }

    @Override
    public void onPermissionsChanged(List<String> list) {
        Log.v("Permission", "onDenied");
    }

    @Override
    public void onReset() {
        Log.v("Permission", "onGranted");
    }
}
