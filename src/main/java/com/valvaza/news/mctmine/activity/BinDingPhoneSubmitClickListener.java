/*
 * Passes a single click on the binding screen's submit control to the activity's submitBinding.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class BinDingPhoneSubmitClickListener extends ClickAlphaTouchListener {
    final BinDingPhoneActivity activity;

    BinDingPhoneSubmitClickListener(BinDingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        this.activity.submitBinding();
    }
}
