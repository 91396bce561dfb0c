package com.valvaza.news.mctmine.activity;

import android.view.View;

/** Closes the URL-config screen. */
class UrlConfigBackClickListener implements View.OnClickListener {
    final UrlConfigActivity activity;

    UrlConfigBackClickListener(UrlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
