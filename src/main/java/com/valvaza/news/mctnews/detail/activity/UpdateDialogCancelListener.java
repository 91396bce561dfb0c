/*
 * Records the update time through the update service when the update dialog is cancelled, which
 * starts the delay for the next optional offer.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.content.DialogInterface;

class UpdateDialogCancelListener implements DialogInterface.OnCancelListener {
    final UpdateCheckCallback parent;

    UpdateDialogCancelListener(UpdateCheckCallback updateCheckCallback) {
        parent = updateCheckCallback;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        parent.parent.activity.updateService.recordAutoUpdateTime();
    }
}
