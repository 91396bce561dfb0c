/*
 * Validates the nickname on the rename screen as it is typed, showing an error tip for disallowed
 * characters and enabling confirm only once enough non-space text exists.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.util.regex.Pattern;

class RenameTextWatcher implements TextWatcher {
    final RenameActivity activity;

    RenameTextWatcher(RenameActivity renameActivity) {
        this.activity = renameActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String nickname = this.activity.editContent.getText().toString();
        // An empty field skips the character check and leaves the tip as it was.
        if (nickname.length() > 0) {
            // Allowed are ASCII letters, digits, CJK ideographs U+4E00 to U+9FA5 and the Khmer
            // block; one other character, such as a space, fails the whole match.
            if (!Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5\\u1780-\\u17FF]+").matcher(nickname).matches()) {
                this.activity.tvErrorTips.setText(AppUtils.getString(R.string.wrong_nickname));
            } else {
                this.activity.tvErrorTips.setText("");
            }
        }
        // Spaces are removed before counting, so two other characters are needed: "a b" becomes
        // "ab" (length 2) and enables confirm, while "a " becomes "a" and disables it.
        if (this.activity.editContent.getText().toString().replaceAll(" ", "").trim().length() > 1) {
            this.activity.tvConfirm.setEnabled(true);
            this.activity.tvConfirm.setTextColor(AppUtils.getColor(R.color.dialog_mine_text_white));
        } else {
            this.activity.tvConfirm.setEnabled(false);
            this.activity.tvConfirm.setTextColor(AppUtils.getColor(R.color.rename_count));
        }
    }
}
