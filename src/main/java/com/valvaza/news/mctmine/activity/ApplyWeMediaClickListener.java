package com.valvaza.news.mctmine.activity;

import android.view.View;

class ApplyWeMediaClickListener implements View.OnClickListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaClickListener(ApplyWeMediaActivity applyWeMediaActivity) {
        this.activity = applyWeMediaActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Always shows status panel 0 (the form), whichever view was clicked.
        this.activity.showStatusPanel(0);
    }
}
