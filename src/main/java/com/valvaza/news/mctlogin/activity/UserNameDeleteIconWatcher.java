/*
 * Shows the user name delete icon while the field has text and hides it otherwise, reading the
 * field itself rather than the changed sequence passed in.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class UserNameDeleteIconWatcher implements TextWatcher {
    final RegisterActivity activity;

    UserNameDeleteIconWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.userName.getText().toString().length() > 0) {
            // The delete icon shows only while the user name has text.
            activity.ivDelete.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            activity.ivDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
