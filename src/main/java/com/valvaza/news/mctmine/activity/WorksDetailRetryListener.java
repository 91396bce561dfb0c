/*
 * Retry handler for WorksDetailActivity's state view. A tap reruns initData, which shows the
 * loading state and requests the work again with the stored id and type.
 */
package com.valvaza.news.mctmine.activity;

import com.github.nukc.stateview.StateView;

class WorksDetailRetryListener implements StateView.OnRetryClickListener {
    final WorksDetailActivity activity;

    WorksDetailRetryListener(WorksDetailActivity worksDetailActivity) {
        this.activity = worksDetailActivity;
    }

    @Override
    public void onRetryClick() {
        activity.initData();
    }
}
