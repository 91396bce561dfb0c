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
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String str = charSequence.toString();
        // matches tests the whole string, so "^0" hits only when the text is exactly "0", and "05"
        // is kept. Clearing fires this watcher again with "", which does not match, so it does not
        // loop.
        if (str.matches("^0")) {
            editText.setText("");
        }
    }

}
