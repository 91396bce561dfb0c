/*
 * Closes IncomeRecordActivity when the view it is attached to is clicked, by calling finish() on
 * that activity.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class IncomeRecordCloseListener implements View.OnClickListener {
    final IncomeRecordActivity activity;

    IncomeRecordCloseListener(IncomeRecordActivity incomeRecordActivity) {
        this.activity = incomeRecordActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
