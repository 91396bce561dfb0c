/*
 * Click handler for the error view header's back button; it calls finish() directly on the
 * StateInflateListener's activity.
 */
package com.valvaza.news.mctbase;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final StateInflateListener owner;

    FinishClickListener(StateInflateListener owner) {
        this.owner = owner;
    }

    @Override public void onClick(View v) {
        owner.owner.finish();
    }
}
