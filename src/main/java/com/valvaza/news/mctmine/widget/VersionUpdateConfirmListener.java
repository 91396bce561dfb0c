/*
 * Calls onConfirm on the update dialog's mListener when one is set, and does not dismiss the
 * dialog itself.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

class VersionUpdateConfirmListener implements View.OnClickListener {
    final VersionUpdateDialog dialog;

    VersionUpdateConfirmListener(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (null != dialog.mListener) {
            dialog.mListener.onConfirm();
        }
    }
}
