package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.permission.PermissionWarnManager;

/**
 * A permission callback that runs onPermissionGranted once every asked permission is granted.
 */
abstract class AfterPermissionGrantedCallback extends PermissionWarnManager {

    public abstract boolean onHasPermission();

    public abstract void onPermissionGranted();

    @Override
    public void onReset() {
        onPermissionGranted();
    }
}
