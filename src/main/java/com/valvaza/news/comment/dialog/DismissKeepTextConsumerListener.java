/*
 * Cancel handler for confirmExitWithDraft; it dismisses without invoking the caller's consumer.
 */
package com.valvaza.news.comment.dialog;

import android.content.DialogInterface;

final class DismissKeepTextConsumerListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
