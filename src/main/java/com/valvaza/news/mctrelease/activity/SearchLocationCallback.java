package com.valvaza.news.mctrelease.activity;

import com.valvaza.news.mvvm.common.helper.LocationHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Gives the chosen province the device position when it has no stored one, so the place search
 * is biased around the user.
 */
class SearchLocationCallback implements LocationHelper.Callback {
    final SearchDetailAddressActivity activity;

    SearchLocationCallback(SearchDetailAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess(@Nullable String longitude, @Nullable String latitude) {
        activity.province.setLongitude(longitude);
        activity.province.setLatitude(latitude);
    }
}
