/*
 * Validates the typed nickname before submitting it. A match calls RenameActivity.submitRename
 * with only the nickname and five nulls; a mismatch puts a wrong-nickname message in the error
 * tips view and submits nothing.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.util.regex.Pattern;

class RenameNicknameClickListener implements View.OnClickListener {
    final RenameActivity activity;

    RenameNicknameClickListener(RenameActivity renameActivity) {
        this.activity = renameActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String nickname = this.activity.editContent.getText().toString();
        // letters, digits, CJK and Khmer characters only
        if (Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5\\u1780-\\u17FF]+").matcher(nickname).matches()) {
            this.activity.submitRename(this.activity.editContent.getText().toString(), null, null, null, null, null);
            return;
        }
        this.activity.tvErrorTips.setText(AppUtils.getString(R.string.wrong_nickname));
    }
}
