/*
 * Keeps the confirm button of InputInvitationCodeActivity enabled only while the code field holds
 * non-blank text. The before and after callbacks are left empty.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class InvitationCodeTextWatcher implements TextWatcher {
    final InputInvitationCodeActivity activity;

    InvitationCodeTextWatcher(InputInvitationCodeActivity inputInvitationCodeActivity) {
        this.activity = inputInvitationCodeActivity;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The check reads the field itself, not charSequence, and trims it. So "   " disables the
        // button and " ab " enables it.
        activity.tvConfirm.setEnabled(!TextUtils.isEmpty(activity.editText.getText().toString().trim()));
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}
