/*
 * Tapping the state view's retry reruns the activity's initData, so a retry state can lead back to
 * loading.
 */
package com.valvaza.news.mctmine.activity;

import com.github.nukc.stateview.StateView;

class BindingPhoneSuccessRetryListener implements StateView.OnRetryClickListener {

    final BindingPhoneSuccessActivity activity;

    BindingPhoneSuccessRetryListener(BindingPhoneSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        activity.initData();
    }
}
