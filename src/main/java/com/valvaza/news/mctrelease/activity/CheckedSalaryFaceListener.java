/*
 * Handles the toggle of a salary checkbox on the release form. When it is checked, the salary
 * field is blanked and the release entity's salary is set to the face-to-face text; when it is
 * unchecked, only the field is emptied.
 */
package com.valvaza.news.mctrelease.activity;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class CheckedSalaryFaceListener implements CompoundButton.OnCheckedChangeListener {

    final ReleaseActivity activity;
    final TextView salaryView;

    CheckedSalaryFaceListener(ReleaseActivity activity, TextView salaryView) {
        this.activity = activity;
        this.salaryView = salaryView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The checked state writes one space and the unchecked state writes empty text, so the
            // two states leave different content in the view; unchecking does not change the
            // salary already stored on the entity.
            salaryView.setText(" ");
            activity.releaseEntity.setSalary(AppUtils.getString(R.string.release_salary_face_to_face));
        } else {
            salaryView.setText("");
        }
    }
}
