/*
 * Starts LettersActivity for a result with request code 100, so the RegisterActivity receives its
 * outcome in the result callback under that code.
 */
package com.valvaza.news.mctlogin.activity;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class OpenLettersClickListener extends ClickAlphaTouchListener {
    final RegisterActivity activity;

    OpenLettersClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        activity.startActivityForResult(new Intent(activity, LettersActivity.class), 100);
    }
}
