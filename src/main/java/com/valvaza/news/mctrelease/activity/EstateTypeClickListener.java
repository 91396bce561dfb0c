/*
 * Opens the type-2 choice list for the release form, but only once a type-1 estate type has been
 * chosen.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class EstateTypeClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    EstateTypeClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Both -1 and 0 mean no type-1 choice yet, so the user gets a toast instead of the list.
        if (activity.releaseEntity.getEstateTypeId() == -1 || activity.releaseEntity.getEstateTypeId() == 0) {
            AppUtils.showToastStringRes(R.string.release_choose_type1_first);
        } else {
            ChoiceListActivity.startType2ForResult(activity, activity.releaseEntity.getEstateTypeId());
        }

    }

}
