/*
 * Handles location permission outcomes for ReleaseActivity. onPermissionsRefreshed and
 * onPermissionsChanged run identical logic: in category 5 the location label falls back to a
 * country chosen from the language type, otherwise it shows a location error and the release
 * entity's address fields are blanked; both then show a no-permission toast. onReset instead
 * starts a new location lookup through the activity's locationHelper.
 */
package com.valvaza.news.mctrelease.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class LocationPermissionListener extends PermissionWarnManager {

    final ReleaseActivity activity;

    LocationPermissionListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsRefreshed(List<String> list) {
        // In category 5 a country stands in for the location: language type 1 gives China, any
        // other value Cambodia, and chinaSelected and countryName are set to match the label.
        if (activity.category == 5) {
            if (LanguageUtils.getLanguageType() == 1) {
                activity.mTvLocationContent.setText(AppUtils.getString(R.string.china));
                activity.chinaSelected = true;
                activity.countryName = AppUtils.getString(R.string.china);
            } else {
                activity.mTvLocationContent.setText(AppUtils.getString(R.string.cambodia));
                activity.chinaSelected = false;
                activity.countryName = AppUtils.getString(R.string.cambodia);
            }
        } else {
            activity.mTvLocationContent.setText(R.string.release_location_error);
            // releaseEntity may still be null at this point, in which case clearing address,
            // release area, estate area and estate address is skipped.
            if (activity.releaseEntity != null) {
                activity.releaseEntity.setAddress("");
                activity.releaseEntity.setReleaseArea("");
                activity.releaseEntity.setEstateArea("");
                activity.releaseEntity.setEstateAddress("");
            }
        }
        AppUtils.showToastStringRes(R.string.no_location_permission_tip);
    }

    @Override
    public void onPermissionsChanged(List<String> list) {
        // Same logic as onPermissionsRefreshed; an edit to one branch must be copied to the other
        // to keep them in step.
        if (activity.category == 5) {
            if (LanguageUtils.getLanguageType() == 1) {
                activity.mTvLocationContent.setText(AppUtils.getString(R.string.china));
                activity.chinaSelected = true;
                activity.countryName = AppUtils.getString(R.string.china);
            } else {
                activity.mTvLocationContent.setText(AppUtils.getString(R.string.cambodia));
                activity.chinaSelected = false;
                activity.countryName = AppUtils.getString(R.string.cambodia);
            }
        } else {
            activity.mTvLocationContent.setText(R.string.release_location_error);
            if (activity.releaseEntity != null) {
                activity.releaseEntity.setAddress("");
                activity.releaseEntity.setReleaseArea("");
                activity.releaseEntity.setEstateArea("");
                activity.releaseEntity.setEstateAddress("");
            }
        }
        AppUtils.showToastStringRes(R.string.no_location_permission_tip);
    }

    @Override
    public void onReset() {
        // Requests a fresh location, handing this listener to the LocationCallback that receives
        // the result.
        activity.locationHelper.getLocation(new LocationCallback(this), false);
    }

}
