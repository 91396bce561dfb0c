/*
 * Click handler for the empty view's back button; it finishes the activity behind a
 * StateInflateListener through its finishActivity method.
 */
package com.valvaza.news.mctbase;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final StateInflateListener owner;

    BackClickListener(StateInflateListener owner) {
        this.owner = owner;
    }

    @Override public void onClick(View v) {
        owner.owner.finishActivity();
    }
}
