/*
 * Receives the outcome of a device location lookup for the release screen, reaching that screen
 * through the owner listener's activity. On failure it shows the location error text and blanks
 * the four address fields of the activity's release entity. On success it hands the coordinates to
 * LocationUtils together with the activity's places client and cancellation source.
 */
package com.valvaza.news.mctrelease.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.LocationUtils;
import com.valvaza.news.mvvm.common.helper.LocationHelper;
import com.valvaza.news.mvvm.common.util.ValueSafeConvertor;

import org.jetbrains.annotations.Nullable;

class LocationCallback implements LocationHelper.Callback {
    final LocationPermissionListener owner;

    LocationCallback(LocationPermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError() {
        owner.activity.mTvLocationContent.setText(R.string.release_location_error);
        // The entity may be null; the error text is still shown and only the clearing is skipped.
        if (owner.activity.releaseEntity != null) {
            owner.activity.releaseEntity.setAddress("");
            owner.activity.releaseEntity.setReleaseArea("");
            owner.activity.releaseEntity.setEstateArea("");
            owner.activity.releaseEntity.setEstateAddress("");
        }
    }

    @Override
    public void onSuccess(@Nullable String latitude, @Nullable String longitude) {
        // Nullable string coordinates are converted to doubles here. locate takes longitude before
        // latitude.
        LocationUtils.locate(owner.activity.placesClient, owner.activity.cancellationSource,
                ValueSafeConvertor.INSTANCE.toDouble(longitude),
                ValueSafeConvertor.INSTANCE.toDouble(latitude));
    }
}
