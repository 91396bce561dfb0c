/*
 * Passes the coordinates from a successful location lookup to the fragment's recommendAdapter; on
 * a failed lookup no adapter call is made.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mvvm.common.helper.LocationHelper;

import org.jetbrains.annotations.Nullable;

class LocationCallback implements LocationHelper.Callback {
    final LifeHomeFragment fragment;

    LocationCallback(LifeHomeFragment lifeHomeFragment) {
        this.fragment = lifeHomeFragment;
    }

    @Override // com.valvaza.news.mvvm.common.helper.LocationHelper.Callback
    public void onSuccess(@Nullable String longitude, @Nullable String latitude) {
        this.fragment.recommendAdapter.setLocation(longitude, latitude);
    }

    @Override // com.valvaza.news.mvvm.common.helper.LocationHelper.Callback
    public void onError() {
    }
}
