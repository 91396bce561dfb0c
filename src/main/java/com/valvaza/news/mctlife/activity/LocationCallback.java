/*
 * Passes a location result to the page by calling sendPhoneOrigin in the web view. On success it
 * sends longitude then latitude, and on error two empty strings. It reaches the web view through
 * the permission callback and its runnable.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mvvm.common.helper.LocationHelper;

import org.jetbrains.annotations.Nullable;

class LocationCallback implements LocationHelper.Callback {
    final PermissionCallback parent;

    LocationCallback(PermissionCallback permissionCallback) {
        this.parent = permissionCallback;
    }

    @Override
    public void onError() {
        this.parent.parent.outer.activity.mWebViewLifeContent.loadUrl("javascript:sendPhoneOrigin('','')");
    }

    @Override
    public void onSuccess(@Nullable String longitude, @Nullable String latitude) {
        this.parent.parent.outer.activity.mWebViewLifeContent.loadUrl(String.format("javascript:sendPhoneOrigin('%s','%s')", longitude, latitude));
    }
}
