/*
 * Right option handler for a release-exit popup. Its click body is empty, so choosing that option
 * runs no action from this class.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class ApplyWeMediaRightNoopListener implements ReleaseExitPopup.OnRightOptionClickListener {

    final ApplyWeMediaActivity activity;

    ApplyWeMediaRightNoopListener(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightOptionClick() {

    }
}
