/*
 * Negative-button handler for ApkDownloader's disabled-download-provider dialog; clicking it only
 * dismisses the dialog.
 */
package com.valvaza.news.mctutils;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final ApkDownloader owner;

    DismissClickListener(ApkDownloader apkDownloader) {
        owner = apkDownloader;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
