/*
 * On click, switches the release form's location field to wanted mode by setting jobType and its
 * title.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import com.valvaza.news.R;

class WantedLocationClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    WantedLocationClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The value 1 goes with the wanted title, while RecruitLocationClickListener sets 2 with
        // the recruit title.
        activity.jobType = 1;
        activity.mTvLocationTitle.setText(R.string.location_wanted);
    }
}
