/*
 * Closes the update dialog, then calls onClose on its mListener if one is set; the dismiss runs
 * even when there is no listener.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

class VersionUpdateDismissListener implements View.OnClickListener {
    final VersionUpdateDialog dialog;

    VersionUpdateDismissListener(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (null != dialog.mListener) {
            dialog.mListener.onClose();
        }
    }
}
