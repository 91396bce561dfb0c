/*
 * Closes the release location screen when its back view is clicked, by finishing the activity
 * directly.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

class ReleaseLocationBackClickListener implements View.OnClickListener {

    final ReleaseLocationActivity activity;

    ReleaseLocationBackClickListener(ReleaseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
