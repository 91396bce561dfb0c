/*
 * Confirm handler of the log upload popup. It starts UploadLogFileService from the settings
 * activity, which it reaches through its owner, unless an upload is already running.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.service.UploadLogFileService;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class UploadLogRightClickListener implements ReleaseExitPopup.OnRightOptionClickListener {
    final SystemSettingLogDialogClickListener owner;

    UploadLogRightClickListener(SystemSettingLogDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRightOptionClick() {
        // While EventLogger reports an upload in progress, a tap only shows the in-progress toast
        // and starts no service.
        if (EventLogger.INSTANCE.getUploading()) {
            AppUtils.showToastStringRes(R.string.upload_user_action_log_uploading);
        } else {
            owner.activity.startService(new Intent(owner.activity, UploadLogFileService.class));
        }
    }
}
