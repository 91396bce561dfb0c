/*
 * Keeps the rename dialog in step with its text. Each change refreshes the character counter and
 * enables the save button only when there are at least two non-space characters.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class MyProfileNicknameWatcher implements TextWatcher {

    final TextView saveButton;

    final MyProfileActivity activity;

    final EditText text;

    final TextView countView;

    MyProfileNicknameWatcher(MyProfileActivity activity, EditText text, TextView countView, TextView saveButton) {
        this.activity = activity;
        this.text = text;
        this.countView = countView;
        this.saveButton = saveButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String nickname = this.text.getText().toString();
        // The counter is capped at 20, so 25 typed characters still show 20.
        this.countView.setText(String.format(AppUtils.getString(R.string.rename_count_value), Integer.valueOf(nickname.length() <= 20 ? nickname.length() : 20)));
        // Spaces are removed first, so "a b" counts as 2 and enables saving, while "a " counts as
        // 1 and disables it.
        if (nickname.replaceAll(" ", "").trim().length() > 1) {
            this.saveButton.setEnabled(true);
            this.saveButton.setTextColor(AppUtils.getColor(R.color.dialog_mine_text_white));
            return;
        }
        this.saveButton.setEnabled(false);
        this.saveButton.setTextColor(AppUtils.getColor(R.color.rename_count));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
