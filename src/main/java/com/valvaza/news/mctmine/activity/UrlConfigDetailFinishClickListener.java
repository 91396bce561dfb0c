/*
 * Finishes the URL config detail screen on click; this listener sets no result itself.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class UrlConfigDetailFinishClickListener implements View.OnClickListener {
    final UrlConfigDetailActivity activity;

    UrlConfigDetailFinishClickListener(UrlConfigDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
