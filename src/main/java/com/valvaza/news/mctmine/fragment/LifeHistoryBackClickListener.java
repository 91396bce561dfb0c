/*
 * Handles back on the life history screen: it posts LogoutEvent, then finishes the activity held
 * by LifeHistoryFragment.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.event5.LogoutEvent;

class LifeHistoryBackClickListener implements View.OnClickListener {
    final LifeHistoryFragment fragment;

    LifeHistoryBackClickListener(LifeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LogoutEvent.post();
        fragment.activity.finish();
    }
}
