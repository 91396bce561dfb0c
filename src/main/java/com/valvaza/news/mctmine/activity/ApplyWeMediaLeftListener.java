/*
 * Finishes the ApplyWeMediaActivity it was built with when the left option of a ReleaseExitPopup
 * is clicked, so that choice leaves the screen.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class ApplyWeMediaLeftListener implements ReleaseExitPopup.OnLeftOptionClickListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaLeftListener(final ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftOptionClick() {
        activity.finish();
    }
}
