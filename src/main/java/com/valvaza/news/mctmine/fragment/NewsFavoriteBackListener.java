/*
 * Handles the back control on the news favorites screen by posting a ThemeChangeEvent and then
 * finishing the host activity, so the event goes out before the screen closes.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.event5.ThemeChangeEvent;

class NewsFavoriteBackListener implements View.OnClickListener {
    final NewsFavoriteFragment fragment;

    NewsFavoriteBackListener(NewsFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ThemeChangeEvent.post();
        fragment.activity.finish();
    }
}
