/*
 * Cancel handler for the back-press draft dialog; it only dismisses, keeping the draft.
 */
package com.valvaza.news.comment.dialog;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
