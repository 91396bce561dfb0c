/*
 * Empties the phone-binding screen's user-name field on a single click. setText fires any text
 * watchers attached to that field.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class BinDingPhoneClearUserClickListener extends ClickAlphaTouchListener {
    final BinDingPhoneActivity activity;

    BinDingPhoneClearUserClickListener(BinDingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        this.activity.userName.setText("");
    }
}
