/*
 * Lets the exit confirmation dialog close the forwarding screen: when the dialog reports finish,
 * the held activity is finished.
 */
package com.valvaza.news.mctforward.activity;

import com.valvaza.news.mctforward.widget.ExitDialog;

class ExitDialogListener implements ExitDialog.OnFinishListener {
    final ForwardActivity activity;

    ExitDialogListener(ForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.finish();
    }
}
