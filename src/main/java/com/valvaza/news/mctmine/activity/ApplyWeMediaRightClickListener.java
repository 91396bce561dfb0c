/*
 * Right option handler for a release-exit popup. When that option is chosen, it calls
 * submitApplication on the apply screen it was built with.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class ApplyWeMediaRightClickListener implements ReleaseExitPopup.OnRightOptionClickListener {

    final ApplyWeMediaActivity activity;

    ApplyWeMediaRightClickListener(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightOptionClick() {
        activity.submitApplication();
    }
}
