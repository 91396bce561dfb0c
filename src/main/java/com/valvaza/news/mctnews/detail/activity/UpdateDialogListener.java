/*
 * Handles the update dialog's buttons. Closing records the update time. Confirming opens this
 * package's page in an app market if one is present; otherwise it asks for storage write
 * permission and hands the result to PermissionCallback, which starts the in-app download.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.content.Intent;
import android.net.Uri;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.VersionUpdateDialog.UpdateListener;
import com.valvaza.news.mctutils.AppMarketChecker;
import com.valvaza.news.mctutils.AppUtils;

class UpdateDialogListener implements UpdateListener {
    final UpdateCheckCallback parent;

    UpdateDialogListener(UpdateCheckCallback updateCheckCallback) {
        parent = updateCheckCallback;
    }

    @Override
    public void onClose() {
        parent.parent.activity.updateService.recordAutoUpdateTime();
    }

    @Override
    public void onConfirm() {
        if (AppMarketChecker.hasAppMarket(parent.parent.activity.currentActivity)) {
            try {
                // The package name comes from the activity at runtime, so the market link always
                // points at this app.
                Uri parse = Uri.parse("market://details?id=" + this.parent.parent.activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.parent.parent.activity.startActivity(intent);
            } catch (Exception e) {
                AppUtils.showShortToast(AppUtils.getString(R.string.no_app_market));
            }
            // Forced updates keep the dialog up after the market opens; optional ones close it.
            if (!this.parent.parent.activity.versionBean.isIs_enable()) {
                this.parent.parent.activity.versionUpdateDialog.dismiss();
            }
        } else {
            this.parent.parent.activity.requestPermissionsWithCallback(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionCallback(this));
        }
    }
}
