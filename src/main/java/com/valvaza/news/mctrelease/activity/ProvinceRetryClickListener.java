package com.valvaza.news.mctrelease.activity;

import com.github.nukc.stateview.StateView;

class ProvinceRetryClickListener implements StateView.OnRetryClickListener {

    final ProvinceChoiceActivity activity;

    ProvinceRetryClickListener(ProvinceChoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * Retry runs initData again.
     */
    @Override
    public void onRetryClick() {
        activity.initData();
    }
}
