/*
 * Reports the storage-permission result for an update download by showing a toast when permissions
 * are denied, or by starting the background download on reset. It reaches the fragment through the
 * chain VersionDialogListener, UpdateCallback, H5AdServiceConnection.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class PermissionCallback extends PermissionWarnManager {

    final VersionDialogListener parent;

    PermissionCallback(VersionDialogListener listener) {
        this.parent = listener;
    }

    @Override
    public void onPermissionsChanged(List<String> deniedPermissions) {
        AppUtils.showShortToast(parent.parent.parent.fragment.getString(R.string.update_need_permission));
    }

    @Override
    public void onReset() {
        // Only a non-forced update closes its dialog; a forced one stays open while the download
        // runs.
        if (!parent.version.isIs_enable()) {
            parent.parent.parent.fragment.versionDialog.dismiss();
        }
        // Downloads the version carried by the parent dialog listener through the update service
        // stored on the fragment.
        parent.parent.parent.fragment.updateService.startBackgroundDownload(parent.version);
    }
}
