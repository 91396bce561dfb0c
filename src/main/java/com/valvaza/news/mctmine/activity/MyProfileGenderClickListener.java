/*
 * Shows a single-choice gender dialog of male, female and unspecified, preselecting the stored
 * gender. A tap goes to MyProfileGenderOptionListener, and cancel does nothing.
 */
package com.valvaza.news.mctmine.activity;

import android.app.AlertDialog;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;

class MyProfileGenderClickListener extends ClickAlphaTouchListener {
    final MyProfileActivity activity;

    MyProfileGenderClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        String[] options = {AppUtils.getString(R.string.male), AppUtils.getString(R.string.female), AppUtils.getString(R.string.gender_no)};
        int gender = MemberInfo.getGender();
        // Stored gender 1 preselects position 0 and 2 preselects position 1. Any other value, such
        // as 0, preselects position 2, the reverse of the option listener's mapping.
        builder.setSingleChoiceItems(options, gender != 1 ? gender != 2 ? 2 : 1 : 0, new MyProfileGenderOptionListener(this));
        builder.setNegativeButton(AppUtils.getString(R.string.cancel), new GenderDialogCancelListener(this));
        builder.show();
    }
}
