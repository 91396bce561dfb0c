package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-runs the activity's input check on every keystroke, so that check always sees the current
 * text.
 */
class ApplyWeMediaTextWatcher implements TextWatcher {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaTextWatcher(ApplyWeMediaActivity applyWeMediaActivity) {
        this.activity = applyWeMediaActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.activity.refreshSubmitState();
    }
}
