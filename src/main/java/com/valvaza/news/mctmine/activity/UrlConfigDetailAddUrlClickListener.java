/*
 * Shows the dialog for adding a URL entry on the URL config detail screen after a single click.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class UrlConfigDetailAddUrlClickListener extends ClickAlphaTouchListener {
    final UrlConfigDetailActivity activity;

    UrlConfigDetailAddUrlClickListener(UrlConfigDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        this.activity.showAddUrlDialog();
    }
}
