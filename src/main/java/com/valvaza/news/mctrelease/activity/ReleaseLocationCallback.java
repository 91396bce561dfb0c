/*
 * Passes the device location result to the location web page by calling its sendPhoneOrigin script
 * with longitude first, then latitude; on error both arguments are empty strings.
 */
package com.valvaza.news.mctrelease.activity;

import com.valvaza.news.mvvm.common.helper.LocationHelper;

import org.jetbrains.annotations.Nullable;

class ReleaseLocationCallback implements LocationHelper.Callback {

    final ReleaseLocationPermissionListener owner;

    ReleaseLocationCallback(ReleaseLocationPermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError() {
        owner.owner.outer.activity.mWebViewReleaseLocation.loadUrl("javascript:sendPhoneOrigin('','')");
    }

    @Override
    public void onSuccess(@Nullable String longitude, @Nullable String latitude) {
        // String.format writes a null longitude or latitude as the text "null" inside the quotes.
        String url = String.format("javascript:sendPhoneOrigin('%s','%s')", longitude, latitude);
        owner.owner.outer.activity.mWebViewReleaseLocation.loadUrl(url);
    }
}
