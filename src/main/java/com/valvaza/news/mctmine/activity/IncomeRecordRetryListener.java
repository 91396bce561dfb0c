/*
 * Reloads IncomeRecordActivity's data when the StateView retry control is clicked, by calling the
 * activity's initData() again.
 */
package com.valvaza.news.mctmine.activity;

import com.github.nukc.stateview.StateView;

class IncomeRecordRetryListener implements StateView.OnRetryClickListener {
    final IncomeRecordActivity activity;

    IncomeRecordRetryListener(IncomeRecordActivity incomeRecordActivity) {
        this.activity = incomeRecordActivity;
    }

    @Override // com.github.nukc.stateview.StateView.OnRetryClickListener
    public void onRetryClick() {
        this.activity.initData();
    }
}
