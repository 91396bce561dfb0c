/*
 * Handles back on the news history screen: it posts ThemeChangeEvent, then finishes the activity
 * held by NewsHistoryFragment.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.event5.ThemeChangeEvent;

class NewsHistoryBackClickListener implements View.OnClickListener {
    final NewsHistoryFragment fragment;

    NewsHistoryBackClickListener(NewsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ThemeChangeEvent.post();
        fragment.activity.finish();
    }
}
