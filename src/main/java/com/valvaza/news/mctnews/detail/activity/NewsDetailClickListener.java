/*
 * Every click is passed to the activity's exitActivity, which closes the news detail page.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

class NewsDetailClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    NewsDetailClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitActivity();
    }

}
