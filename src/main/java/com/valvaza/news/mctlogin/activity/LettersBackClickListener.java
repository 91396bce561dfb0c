/*
 * Back button for the contact picker: a single click finishes it without setting any result here.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class LettersBackClickListener extends ClickAlphaTouchListener {
    final LettersActivity activity;

    LettersBackClickListener(LettersActivity activity){
        this.activity=activity;
    }

    @Override
    protected void onSingleClick(View view) {
        activity.finish();
    }
}
