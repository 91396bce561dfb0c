/*
 * Handles the version-update dialog's buttons. Confirm opens the app's own store page when an app
 * market is present. Otherwise it asks for storage-write permission and leaves the next step to
 * UpdatePermissionCallback, which starts a background download. Close does nothing.
 */
package com.valvaza.news.mctlife.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.VersionBean;
import com.valvaza.news.mctmine.widget.VersionUpdateDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.AppMarketChecker;

class UpdateDialogClickListener implements VersionUpdateDialog.UpdateListener {

    final UpdateServiceCallback serviceCallback;
    final VersionBean bean;

    UpdateDialogClickListener(UpdateServiceCallback callback, VersionBean versionBean) {
        serviceCallback = callback;
        bean = versionBean;
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onConfirm() {
        // If the store activity cannot start, the user only sees a toast, and the dismissal check
        // below still runs.
        if (AppMarketChecker.hasAppMarket(serviceCallback.connection.activity)) {
            try {
                Uri uri = Uri.parse("market://details?id=" + serviceCallback.connection.activity.getPackageName());
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                serviceCallback.connection.activity.startActivity(marketIntent);
            } catch (Exception e) {
                AppUtils.showShortToast(AppUtils.getString(R.string.no_app_market));
            }
            // Only a non-forced update closes the dialog here; is_enable false is the case where
            // makeForced was not called. A forced update keeps its dialog open after the store
            // opens.
            if (!bean.isIs_enable()) {
                serviceCallback.connection.activity.versionUpdateDialog.dismiss();
            }
        } else {
            // This listener is handed to the permission callback, which reads its bean and
            // activity to decide whether to dismiss and what to download.
            serviceCallback.connection.activity.requestPermissionsWithCallback(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new UpdatePermissionCallback(this));
        }
    }
}
