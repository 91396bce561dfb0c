/*
 * Re-checks the apply form's submit state on every text change in the watched field. The before
 * and after callbacks stay empty because only the change itself matters.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ApplyWeMediaTextWatcher2 implements TextWatcher {

    final ApplyWeMediaActivity activity;

    ApplyWeMediaTextWatcher2(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.refreshSubmitState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
