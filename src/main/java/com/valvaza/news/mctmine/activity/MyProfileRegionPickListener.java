/*
 * Turns a picked country and province into a profile update. China becomes country id 44, Cambodia
 * 36 and anything else 0, and the province is sent only for Cambodia.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.doublePicker.OnPickedListener;
import com.valvaza.news.mctutils.AppUtils;

class MyProfileRegionPickListener implements OnPickedListener {
    final MyProfileActivity activity;

    MyProfileRegionPickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(String country, String province) {
        String china = AppUtils.getString(R.string.china);
        String cambodia = AppUtils.getString(R.string.cambodia);
        String other = AppUtils.getString(R.string.other);
        int countryId = 0;
        // Matching uses localized strings, so the picked names must be in the app's current
        // language. Example: Cambodia with province P sends 36 and P, while Other sends 0 and a
        // null province.
        if (china.equals(country)) {
            countryId = 44;
        } else if (cambodia.equals(country)) {
            countryId = 36;
        } else {
            other.equals(country);
        }
        // The province is only kept for Cambodia.
        if (country.equals(AppUtils.getString(R.string.cambodia))) {
            this.activity.updateProfileField(null, null, null, null, Integer.valueOf(countryId), province);
        } else {
            this.activity.updateProfileField(null, null, null, null, Integer.valueOf(countryId), null);
        }
    }
}
