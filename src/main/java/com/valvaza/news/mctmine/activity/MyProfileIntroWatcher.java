/*
 * Keeps the introduction edit dialog in step with its text. On each change it refreshes the
 * character counter and either enables the save button or greys it out.
 */
package com.valvaza.news.mctmine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class MyProfileIntroWatcher implements TextWatcher {

    final EditText text;

    final TextView saveButton;

    final MyProfileActivity activity;

    final TextView countView;

    MyProfileIntroWatcher(MyProfileActivity activity, EditText text, TextView countView, TextView saveButton) {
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
        String intro = this.text.getText().toString();
        // The counter is capped at 60, so 75 typed characters still show 60.
        this.countView.setText(String.format(AppUtils.getString(R.string.introduce_count_value), Integer.valueOf(intro.length() <= 60 ? intro.length() : 60)));
        // Spaces are stripped and the ends trimmed before the check. So "  a " becomes "a" with
        // length 1 and enables saving, while input of only spaces disables it.
        if (this.text.getText().toString().replaceAll(" ", "").trim().length() > 0) {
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
