package com.valvaza.news.mctutils;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the settings of the system download manager, so the user can enable it.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ApkDownloader owner;

    ConfirmClickListener(ApkDownloader apkDownloader) {
        owner = apkDownloader;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:com.android.providers.downloads"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(intent);
    }
}
