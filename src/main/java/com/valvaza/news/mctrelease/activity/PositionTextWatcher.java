package com.valvaza.news.mctrelease.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the job position of the draft in step with the field, by the same rule as collectInput.
 */
class PositionTextWatcher implements TextWatcher {

    final ReleaseActivity activity;

    PositionTextWatcher(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity.releaseEntity != null) {
            activity.releaseEntity.setPosition(editable.toString().trim());
        }
    }
}
