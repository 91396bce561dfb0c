/*
 * Left option handler for a release-exit popup. When that option is chosen, it closes the apply
 * screen it was built with by finishing that activity.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class ApplyWeMediaLeftClickListener implements ReleaseExitPopup.OnLeftOptionClickListener {

    final ApplyWeMediaActivity activity;

    ApplyWeMediaLeftClickListener(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftOptionClick() {
        activity.finish();
    }
}
