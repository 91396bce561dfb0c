/*
 * Closes the phone-binding screen when the base listener reports a single click.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class BinDingPhoneBackClickListener extends ClickAlphaTouchListener {
    final BinDingPhoneActivity activity;

    BinDingPhoneBackClickListener(BinDingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        this.activity.finish();
    }
}
