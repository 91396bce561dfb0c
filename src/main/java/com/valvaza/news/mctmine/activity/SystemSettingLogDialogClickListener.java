/*
 * On a throttled click, builds a new confirmation popup about uploading the user action log and
 * shows it. The left option does nothing, and the right option starts the upload. Both option
 * handlers keep this listener as their owner and reach the settings activity through its field.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;
import com.valvaza.news.mctutils.AppUtils;

class SystemSettingLogDialogClickListener extends ThrottledClickListener {
    final SystemSettingActivity activity;

    SystemSettingLogDialogClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        ReleaseExitPopup popup = new ReleaseExitPopup(activity);
        popup.setTexts(
                AppUtils.getString(R.string.upload_user_action_log_alert),
                AppUtils.getString(R.string.delete_comment_cancel),
                AppUtils.getString(R.string.delete_comment_ok));
        popup.setOnLeftOptionClickListener(new SystemSettingLeftClickListener(this));
        // UploadLogRightClickListener later reads owner.activity, so this listener's activity
        // field must be set before the popup is shown.
        popup.setOnRightOptionClickListener(new UploadLogRightClickListener(this));
        popup.show();
    }
}
