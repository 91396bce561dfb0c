/*
 * Recomputes the apply form's submit state while text is typed, calling
 * ApplyWeMediaActivity.refreshSubmitState from onTextChanged.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ApplyWeMediaTextWatcher implements TextWatcher {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaTextWatcher(ApplyWeMediaActivity applyWeMediaActivity) {
        this.activity = applyWeMediaActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Fires on every edit, deletions included; the before and after hooks are empty, so this
        // is the only reaction to typing.
        this.activity.refreshSubmitState();
    }
}
