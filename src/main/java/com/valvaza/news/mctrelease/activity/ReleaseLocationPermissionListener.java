/*
 * Handles the location permission result for the location page: onPermissionsChanged sends
 * sendPhoneOrigin two empty strings whatever the denied list holds, and onReset requests the
 * device location and hands the result to ReleaseLocationCallback.
 */
package com.valvaza.news.mctrelease.activity;

import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class ReleaseLocationPermissionListener extends PermissionWarnManager {

    final LocationPermissionRunnable owner;

    ReleaseLocationPermissionListener(LocationPermissionRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionsChanged(List<String> deniedPermissions) {
        String url = String.format("javascript:sendPhoneOrigin('%s','%s')", "", "");
        owner.outer.activity.mWebViewReleaseLocation.loadUrl(url);
    }

    @Override
    public void onReset() {
        owner.outer.activity.locationHelper.getLocation(new ReleaseLocationCallback(this), false);
    }
}
