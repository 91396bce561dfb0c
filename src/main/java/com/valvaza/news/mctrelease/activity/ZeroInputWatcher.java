/*
 * Clears the watched EditText whenever its whole text is a single "0".
 */
package com.valvaza.news.mctrelease.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class ZeroInputWatcher implements TextWatcher {

    final ReleaseActivity activity;
    final EditText editText;

    ZeroInputWatcher(ReleaseActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // String.matches must cover the whole text, so "^0" matches only a lone 0: "0" is cleared,
        // while "05" or "10" stay; the setText call re-enters this watcher with empty text, which
        // no longer matches.
        if (charSequence.toString().matches("^0")) {
            editText.setText("");
        }
    }

}
