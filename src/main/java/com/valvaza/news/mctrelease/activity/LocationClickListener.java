/*
 * Opens EditLocationActivity for a result under request code 4099, carrying the form's province,
 * coordinates, address and country-selection state.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import com.valvaza.news.mctrelease.entity.ProvinceEntity;

class LocationClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    LocationClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Longitude and latitude become strings by concatenation, so a value such as 104.9 is
        // passed as "104.9".
        ProvinceEntity entity = new ProvinceEntity(activity.releaseEntity.getProvinceId(), activity.provinceName, activity.releaseEntity.getLongitude() + "", activity.releaseEntity.getLatitude() + "");
        EditLocationActivity.startForResult(activity, 4099, entity, true, activity.releaseEntity.getEstateAddress(), activity.chinaSelected, activity.chooseProvince);
    }

}
