/*
 * Reacts to the update dialog's confirm button. On a market channel it opens the app's store page;
 * otherwise it requests storage write permission and hands the download to
 * VersionUpdatePermissionCallback, which reads this object's fields.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.net.Uri;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.VersionUpdateDialog;
import com.valvaza.news.mctutils.AppMarketChecker;
import com.valvaza.news.mctutils.AppUtils;

class VersionUpdateDialogActions implements VersionUpdateDialog.UpdateListener {
    final String downloadUrl;
    final boolean isForce;
    final VersionUpdateDialog dialog;
    final VersionUpdateActivity activity;

    VersionUpdateDialogActions(VersionUpdateActivity versionUpdateActivity, boolean isForce, VersionUpdateDialog versionUpdateDialog, String downloadUrl) {
        this.activity = versionUpdateActivity;
        this.isForce = isForce;
        this.dialog = versionUpdateDialog;
        this.downloadUrl = downloadUrl;
    }

    @Override // com.valvaza.news.mctmine.widget.VersionUpdateDialog.UpdateListener
    public void onConfirm() {
        // The channel decides the path; the store link is built from this app's own package name.
        if (AppMarketChecker.isMarketChannel(AppMarketChecker.getChannel())) {
            try {
                Uri marketUri = Uri.parse("market://details?id=" + this.activity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
            } catch (Exception e) {
                AppUtils.showShortToast(AppUtils.getString(R.string.no_app_market));
            }
            // Only an optional update dismisses here; when isForce is true the dialog stays shown.
            if (!this.isForce) {
                this.dialog.dismiss();
                return;
            }
            return;
        }
        this.activity.requestPermissionsWithCallback(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new VersionUpdatePermissionCallback(this));
    }

    @Override // com.valvaza.news.mctmine.widget.VersionUpdateDialog.UpdateListener
    public void onClose() {
    }
}
