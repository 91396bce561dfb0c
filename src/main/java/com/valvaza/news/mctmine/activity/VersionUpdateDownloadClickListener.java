/*
 * Update button handler. With version info already loaded it calls checkForUpdate directly;
 * otherwise it asks the presenter to fetch that info.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class VersionUpdateDownloadClickListener extends ClickAlphaTouchListener {
    final VersionUpdateActivity activity;

    VersionUpdateDownloadClickListener(VersionUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View v) {
        if (activity.versionBean != null) {
            activity.checkForUpdate(activity.versionBean);
        } else {
            activity.presenter.checkVersion();
            // The flag records that the version request came from a click on this button.
            activity.updateRequested = true;
        }
    }
}
