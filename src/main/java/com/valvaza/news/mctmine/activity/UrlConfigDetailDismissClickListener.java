/*
 * Closes the URL input dialog without storing anything, leaving the detail screen open.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class UrlConfigDetailDismissClickListener implements View.OnClickListener {
    final UrlConfigDetailActivity activity;

    UrlConfigDetailDismissClickListener(UrlConfigDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.inputDialog.dismiss();
    }
}
