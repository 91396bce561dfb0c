/*
 * Finishes the activity held by the ExitConfirmClickListener when the left option of
 * ReleaseExitPopup is chosen.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class LeftOptionClickListener implements ReleaseExitPopup.OnLeftOptionClickListener {
    final ExitConfirmClickListener host;

    LeftOptionClickListener(ExitConfirmClickListener exitConfirmClickListener) {
        this.host = exitConfirmClickListener;
    }

    @Override
    public void onLeftOptionClick() {
        this.host.activity.finish();
    }
}
