/*
 * Receives update-check results for MainActivity. A new version builds a VersionUpdateDialog,
 * stores it and the version on the activity, and attaches listeners for the close, confirm and
 * cancel actions. A forced version is always shown. An optional one is shown only if no time has
 * been recorded yet or more than 86,400,000 ms (24 hours) have passed since the recorded time. For
 * example, a time recorded 23 hours ago keeps the dialog hidden. Completion goes on to the privacy
 * dialog check, and errors are toasted.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mctmine.model.VersionBean;
import com.valvaza.news.mctmine.service.UpdateService.UpdateCallback;
import com.valvaza.news.mctmine.widget.VersionUpdateDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

class UpdateCheckCallback implements UpdateCallback {
    final UpdateServiceConnection parent;

    UpdateCheckCallback(UpdateServiceConnection updateServiceConnection) {
        parent = updateServiceConnection;
    }

    @Override
    public void onNewVersion(VersionBean versionBean) {
        // An offer that arrives while a dialog is already showing is ignored, so the showing
        // dialog and its stored version stay in place.
        if (parent.activity.versionUpdateDialog == null || !this.parent.activity.versionUpdateDialog.isShowing()) {
            parent.activity.versionBean = versionBean;
            parent.activity.versionUpdateDialog = new VersionUpdateDialog(this.parent.activity);
            parent.activity.versionUpdateDialog.setContent(this.parent.activity.versionBean.getDescription());
            if (parent.activity.versionBean.isIs_enable()) {
                // A forced dialog is made forced before it is shown; the download and confirm
                // paths read the same is_enable flag to keep it open.
                parent.activity.versionUpdateDialog.makeForced();
            }
            parent.activity.versionUpdateDialog.setListener(new UpdateDialogListener(this));
            parent.activity.versionUpdateDialog.setOnCancelListener(new UpdateDialogCancelListener(this));
            if (this.parent.activity.versionBean.isIs_enable()) {
                parent.activity.versionUpdateDialog.show();
            } else {
                // optional updates are offered at most once a day
                long userLong = SharedPrefUtils.getUserLong(parent.activity, "autoUpdateTime");
                // A stored value of 0 or less counts as never recorded, so the dialog is shown at
                // once.
                if (userLong > 0) {
                    if (System.currentTimeMillis() - userLong > 86400000) {
                        parent.activity.versionUpdateDialog.show();
                    }
                } else {
                    parent.activity.versionUpdateDialog.show();
                }
            }
        }
    }

    @Override
    public void onComplete() {
        parent.activity.checkPrivacyDialog();
    }

    @Override
    public void onError(String msg) {
        AppUtils.showShortToast(msg);
    }
}
