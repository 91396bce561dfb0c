/*
 * Closes the version update screen: a click on the view it is attached to finishes
 * VersionUpdateActivity.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class VersionUpdateCloseListener implements View.OnClickListener {
    final VersionUpdateActivity activity;

    VersionUpdateCloseListener(VersionUpdateActivity versionUpdateActivity) {
        this.activity = versionUpdateActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
