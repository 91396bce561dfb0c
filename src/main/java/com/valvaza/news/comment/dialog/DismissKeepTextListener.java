/*
 * Cancel handler for handleFinishWithDraft; it dismisses the dialog and leaves the draft stored.
 */
package com.valvaza.news.comment.dialog;

import android.content.DialogInterface;

final class DismissKeepTextListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
