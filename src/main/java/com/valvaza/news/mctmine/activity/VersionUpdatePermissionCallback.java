/*
 * Continues the non-market update path once the storage permission request from
 * VersionUpdateDialogActions reports back, reading the URL, force flag, dialog and activity from
 * that object.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.ApkDownloader;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class VersionUpdatePermissionCallback extends PermissionWarnManager {
    final VersionUpdateDialogActions dialogActions;

    VersionUpdatePermissionCallback(VersionUpdateDialogActions versionUpdateDialogActions) {
        this.dialogActions = versionUpdateDialogActions;
    }

    @Override // com.valvaza.news.permission.PermissionWarnManager
    public void onPermissionsChanged(List<String> list) {
        // Only a toast is shown here; nothing downloads and the dialog stays open.
        AppUtils.showShortToast(this.dialogActions.activity.getString(R.string.update_need_permission));
    }

    @Override // com.valvaza.news.permission.PermissionWarnManager
    public void onReset() {
        // Downloads from downloadUrl tagged with versionBean's current version, then says loading
        // continues in the background; a forced update keeps the dialog shown.
        new ApkDownloader(this.dialogActions.activity).startDownload(this.dialogActions.downloadUrl, this.dialogActions.activity.versionBean.getCurrent_version());
        AppUtils.showShortToast(AppUtils.getString(R.string.download_background_loading));
        if (!this.dialogActions.isForce) {
            this.dialogActions.dialog.dismiss();
        }
    }
}
