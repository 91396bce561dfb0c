/*
 * Receives the storage-permission outcome requested by the update dialog's confirm button.
 * onPermissionsChanged shows the update_need_permission toast. onReset dismisses a non-forced
 * dialog and starts the background download of the chosen version.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class UpdatePermissionCallback extends PermissionWarnManager {

    final UpdateDialogClickListener dialogListener;

    UpdatePermissionCallback(UpdateDialogClickListener listener) {
        dialogListener = listener;
    }

    @Override
    public void onPermissionsChanged(List<String> permission) {
        AppUtils.showShortToast(dialogListener.serviceCallback.connection.activity.getString(R.string.update_need_permission));
    }

    @Override
    public void onReset() {
        // This dismissal follows the same rule as the store path: a forced update keeps its dialog
        // showing while the download runs.
        if (!dialogListener.bean.isIs_enable()) {
            dialogListener.serviceCallback.connection.activity.versionUpdateDialog.dismiss();
        }
        dialogListener.serviceCallback.connection.activity.updateService.startBackgroundDownload(dialogListener.bean);
    }

}
