/*
 * Opens LettersActivity from the phone-binding screen for a result. The activity's
 * onActivityResult tells this return apart by request code 100.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctlogin.activity.LettersActivity;

class BinDingPhoneLettersClickListener extends ClickAlphaTouchListener {
    final BinDingPhoneActivity activity;

    BinDingPhoneLettersClickListener(BinDingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        Intent intent = new Intent(this.activity, LettersActivity.class);
        this.activity.startActivityForResult(intent, 100);
    }
}
