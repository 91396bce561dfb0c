/*
 * Handles the back button of the life favorites screen. It first posts a LogoutEvent and then
 * finishes the fragment's host activity.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.event5.LogoutEvent;

class LifeFavoriteBackClickListener implements View.OnClickListener {
    final LifeFavoriteFragment fragment;

    LifeFavoriteBackClickListener(LifeFavoriteFragment lifeFavoriteFragment) {
        this.fragment = lifeFavoriteFragment;
    }

    @Override
    public void onClick(View view) {
        LogoutEvent.post();
        this.fragment.activity.finish();
    }
}
