/*
 * Handles the update dialog's confirm button by sending the user to an installed app market page
 * for this package, or, when no market exists, by requesting storage permission so that
 * PermissionCallback can download the update in the background. The version bean passed in decides
 * whether the dialog closes after confirming.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.VersionBean;
import com.valvaza.news.mctmine.widget.VersionUpdateDialog;
import com.valvaza.news.mctutils.AppMarketChecker;
import com.valvaza.news.mctutils.AppUtils;

/**
 * onConfirm performs the update; onClose does nothing.
 */
class VersionDialogListener implements VersionUpdateDialog.UpdateListener {

    final UpdateCallback parent;
    final VersionBean version;

    VersionDialogListener(UpdateCallback parent, VersionBean version) {
        this.parent = parent;
        this.version = version;
    }

    @Override
    public void onConfirm() {
        // The market check uses the fragment's activity field, while the package name below comes
        // from getActivity().
        if (AppMarketChecker.hasAppMarket(parent.parent.fragment.activity)) {
            try {
                // The market URI uses the running app's package name, and FLAG_ACTIVITY_NEW_TASK
                // is added to the view intent.
                Uri uri = Uri.parse("market://details?id=" + parent.parent.fragment.getActivity().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                parent.parent.fragment.startActivity(intent);
            } catch (Exception e) {
                // Failing to start the market intent shows a toast, and execution still reaches
                // the dismiss check below.
                AppUtils.showShortToast(AppUtils.getString(R.string.no_app_market));
            }
            //非强制更新，关闭对话框
            if (!version.isIs_enable()) {
                parent.parent.fragment.versionDialog.dismiss();
            }
        } else {
            // Without a market, confirm only requests WRITE_EXTERNAL_STORAGE; the download and any
            // dismissal happen later in PermissionCallback.
            parent.parent.fragment.requestPermissionsWithCallback(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new PermissionCallback(this));
        }
    }

    @Override
    public void onClose() {
    }
}
