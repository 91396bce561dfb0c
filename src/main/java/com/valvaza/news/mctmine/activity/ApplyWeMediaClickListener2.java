/*
 * Click listener that, on any click, asks the owning apply activity to show its status panel with
 * the argument 0.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class ApplyWeMediaClickListener2 implements View.OnClickListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaClickListener2(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showStatusPanel(0);
    }
}
