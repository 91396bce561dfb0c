/*
 * Keeps the apply form's submit state current: whenever the watched compound button is checked or
 * unchecked, it asks ApplyWeMediaActivity to recompute that state through refreshSubmitState.
 */
package com.valvaza.news.mctmine.activity;

import android.widget.CompoundButton;

class ApplyWeMediaCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaCheckListener(ApplyWeMediaActivity applyWeMediaActivity) {
        this.activity = applyWeMediaActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.refreshSubmitState();
    }
}
