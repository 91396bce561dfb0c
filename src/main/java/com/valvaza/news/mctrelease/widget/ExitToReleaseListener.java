/*
 * Handles the left option of a ReleaseExitPopup by calling ReleaseActivity.startRestore with the
 * context given at construction.
 */
package com.valvaza.news.mctrelease.widget;

import android.content.Context;

import com.valvaza.news.mctrelease.activity.ReleaseActivity;

class ExitToReleaseListener implements ReleaseExitPopup.OnLeftOptionClickListener {

    final ReleasePopupMenu owner;
    final Context context;

    ExitToReleaseListener(ReleasePopupMenu owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onLeftOptionClick() {
        // ReleaseExitPopup has already dismissed itself before this runs.
        ReleaseActivity.startRestore(context);
    }
}
