/*
 * Handles the outcome of the location permission request. onReset starts a location lookup, and
 * LocationCallback forwards its result to the page. onPermissionsChanged instead sends empty
 * coordinates through sendPhoneOrigin.
 */
package com.valvaza.news.mctlife.activity;

import java.util.List;

import com.valvaza.news.permission.PermissionWarnManager;

class PermissionCallback extends PermissionWarnManager {
    final PermissionRequestRunnable parent;

    PermissionCallback(PermissionRequestRunnable permissionRequestRunnable) {
        this.parent = permissionRequestRunnable;
    }

    @Override // com.valvaza.news.permission.PermissionWarnManager
    public void onPermissionsChanged(List<String> list) {
        this.parent.outer.activity.mWebViewLifeContent.loadUrl(String.format("javascript:sendPhoneOrigin('%s','%s')", "", ""));
    }

    @Override // com.valvaza.news.permission.PermissionWarnManager
    public void onReset() {
        this.parent.outer.activity.locationHelper.getLocation(new LocationCallback(this), false);
    }
}
