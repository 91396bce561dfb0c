/*
 * Shows hintView while editText holds any non-blank text and hides it otherwise; only
 * afterTextChanged does any work.
 */
package com.valvaza.news.mctrelease.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class ClearButtonTextWatcher implements TextWatcher {

    final ReleaseActivity activity;
    final EditText editText;
    final TextView hintView;

    ClearButtonTextWatcher(ReleaseActivity activity, EditText editText, TextView hintView) {
        this.activity = activity;
        this.editText = editText;
        this.hintView = hintView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the watched field, not the Editable argument; trim makes whitespace-only input
        // such as "   " count as empty, and GONE removes the view from layout rather than leaving
        // a blank gap.
        if (!editText.getText().toString().trim().equals("")) {
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.GONE);
        }
    }

}
