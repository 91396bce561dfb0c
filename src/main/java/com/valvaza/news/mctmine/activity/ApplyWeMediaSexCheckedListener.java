/*
 * Stores the chosen sex on the radio group's tag as 1 for male or 2 for female. It then lets the
 * activity re-evaluate whether submitting is allowed.
 */
package com.valvaza.news.mctmine.activity;

import android.widget.RadioGroup;

import com.valvaza.news.R;

class ApplyWeMediaSexCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaSexCheckedListener(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other checked id leaves the previous tag in place, but the submit state is still
        // refreshed.
        if (checkedId == R.id.rb_sex_male) {
            this.activity.mRgSex.setTag(1);
        }
        if (checkedId == R.id.rb_sex_female) {
            this.activity.mRgSex.setTag(2);
        }
        this.activity.refreshSubmitState();
    }
}
