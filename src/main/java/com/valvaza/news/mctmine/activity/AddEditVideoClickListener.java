/*
 * Forwards every click on the attached view to the video activity's postVideo, always passing 0.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class AddEditVideoClickListener implements View.OnClickListener {

    final AddEditVideoActivity activity;

    AddEditVideoClickListener(AddEditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.postVideo(0);
    }
}
