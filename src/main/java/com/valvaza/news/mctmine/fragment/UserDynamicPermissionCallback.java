/*
 * Permission callbacks for the user dynamic screen that only write verbose log lines.
 * onPermissionsChanged logs onDenied, onReset logs onGranted, and onPermissionsRefreshed does
 * nothing.
 */
package com.valvaza.news.mctmine.fragment;

import android.util.Log;

import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class UserDynamicPermissionCallback extends PermissionWarnManager {
    final UserDynamicFragment fragment;

    UserDynamicPermissionCallback(UserDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChanged(List<String> permissions) {
        Log.v("Permission", "onDenied");
    }

    @Override
    public void onPermissionsRefreshed(List<String> permissions) {

    }

    @Override
    public void onReset() {
        Log.v("Permission", "onGranted");
    }
}
