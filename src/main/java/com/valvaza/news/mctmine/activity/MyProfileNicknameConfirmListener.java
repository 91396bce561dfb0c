/*
 * Validates the nickname typed in the rename dialog. A match is saved and the dialog closes;
 * otherwise a wrong-nickname toast is shown and the dialog stays open.
 */
package com.valvaza.news.mctmine.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.util.regex.Pattern;

class MyProfileNicknameConfirmListener implements View.OnClickListener {

    final MyProfileActivity activity;

    final EditText text;

    final Dialog dialog;

    MyProfileNicknameConfirmListener(MyProfileActivity activity, EditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String nickname = this.text.getText().toString().trim();
        // The trimmed text must be one or more letters, digits, CJK ideographs, Khmer characters,
        // whitespace or asterisks. Empty input fails the + quantifier and gets the toast.
        if (Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5\\u1780-\\u17FF\\s*]+").matcher(nickname).matches()) {
            // The text is passed as typed, not as the trimmed copy that was matched.
            this.activity.updateProfileField(this.text.getText().toString(), null, null, null, null, null);
            this.dialog.dismiss();
        } else {
            AppUtils.showShortToast(AppUtils.getString(R.string.wrong_nickname));
        }
    }

}
