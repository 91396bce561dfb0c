/*
 * On click, switches the release form's location field to recruit mode by setting jobType and its
 * title.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import com.valvaza.news.R;

class RecruitLocationClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    RecruitLocationClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The value 2 goes with the recruit title, while WantedLocationClickListener sets 1 with
        // the wanted title.
        activity.jobType = 2;
        activity.mTvLocationTitle.setText(R.string.location_recruit);
    }
}
