/*
 * Retry callback for ChoiceListActivity's state view; tapping retry simply runs the activity's
 * initData again.
 */
package com.valvaza.news.mctrelease.activity;

import com.github.nukc.stateview.StateView;

class ChoiceListRetryListener implements StateView.OnRetryClickListener {

    final ChoiceListActivity activity;

    ChoiceListRetryListener(ChoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        activity.initData();
    }

}
