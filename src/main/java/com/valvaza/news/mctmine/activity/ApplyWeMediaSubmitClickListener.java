/*
 * On a first apply, sends the application directly; otherwise it calls the activity's
 * confirmSubmit instead.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class ApplyWeMediaSubmitClickListener implements View.OnClickListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaSubmitClickListener(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.isFirstApply) {
            this.activity.submitApplication();
        } else {
            this.activity.confirmSubmit();
        }
    }
}
