/*
 * Receives update-check results from UpdateService, and errors become short toasts. A new version
 * builds and shows the activity's VersionUpdateDialog, and wires its buttons to
 * UpdateDialogClickListener with the same bean.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctmine.model.VersionBean;
import com.valvaza.news.mctmine.service.UpdateService;
import com.valvaza.news.mctmine.widget.VersionUpdateDialog;
import com.valvaza.news.mctutils.AppUtils;

class UpdateServiceCallback implements UpdateService.UpdateCallback {

    final UpdateServiceConnection connection;

    UpdateServiceCallback(UpdateServiceConnection conn) {
        connection = conn;
    }

    @Override
    public void onError(String msg) {
        AppUtils.showShortToast(msg);
    }

    @Override
    public void onNewVersion(final VersionBean bean) {
        // While a dialog is already on screen, this new version is ignored, so repeated callbacks
        // do not stack dialogs.
        if (connection.activity.versionUpdateDialog != null && connection.activity.versionUpdateDialog.isShowing()) {
            return;
        }
        connection.activity.versionUpdateDialog = new VersionUpdateDialog(connection.activity);
        connection.activity.versionUpdateDialog.setContent(bean.getDescription());
        // is_enable true marks a forced update. The same flag later decides whether confirm may
        // dismiss the dialog.
        if (bean.isIs_enable()) {
            connection.activity.versionUpdateDialog.makeForced();
        }
        connection.activity.versionUpdateDialog.setListener(new UpdateDialogClickListener(this, bean));
        connection.activity.versionUpdateDialog.show();
    }

    @Override
    public void onComplete() {

    }
}
