/*
 * Handles the storage-permission result for the update download path. It reaches MainActivity
 * through three parent links: UpdateDialogListener, then UpdateCheckCallback, then
 * UpdateServiceConnection.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class PermissionCallback extends PermissionWarnManager {
    final UpdateDialogListener parent;

    PermissionCallback(UpdateDialogListener updateDialogListener) {
        parent = updateDialogListener;
    }

    @Override
    public void onPermissionsChanged(List<String> list) {
        // Only a toast is shown on this callback; no download starts.
        AppUtils.showShortToast(parent.parent.parent.activity.getString(R.string.update_need_permission));
    }

    @Override
    public void onReset() {
        // Starts a background download of the version stored when the update was offered.
        this.parent.parent.parent.activity.updateService.startBackgroundDownload(this.parent.parent.parent.activity.versionBean);
        // A forced update keeps its dialog open during the download; an optional one is dismissed.
        if (!this.parent.parent.parent.activity.versionBean.isIs_enable()) {
            this.parent.parent.parent.activity.versionUpdateDialog.dismiss();
        }
    }
}
