/*
 * Handles the right option of a ReleaseExitPopup for ApplyWeMediaActivity; the handler body is
 * empty, so that click leaves the activity open and changes nothing.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class ApplyWeMediaRightListener implements ReleaseExitPopup.OnRightOptionClickListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaRightListener(final ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightOptionClick() {
    }
}
