/*
 * Click listener that closes the given VideoPlayVideoDialog; the clicked view is ignored, so any
 * view can carry it.
 */
package com.valvaza.news.mctvideo.widget;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final VideoPlayVideoDialog dialog;

    DismissClickListener(VideoPlayVideoDialog videoPlayVideoDialog) {
        this.dialog = videoPlayVideoDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
