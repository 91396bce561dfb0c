/*
 * Handles back on the apply form. It asks for confirmation when the static apply status is 0 and
 * some data was entered, and otherwise finishes at once.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class ApplyWeMediaBackClickListener implements View.OnClickListener {

    final ApplyWeMediaActivity activity;

    ApplyWeMediaBackClickListener(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ApplyWeMediaActivity.applyStatus == 0 && this.activity.hasEnteredData()) {
            this.activity.confirmLeave();
        } else {
            this.activity.finish();
        }
    }

}
