/*
 * Applies the pending education choice when the dialog's confirm button is pressed, writing the
 * index as the view tag and the option text as its label.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class ApplyWeMediaEducationConfirmListener implements DialogInterface.OnClickListener {

    final ApplyWeMediaEducationClickListener owner;

    ApplyWeMediaEducationConfirmListener(ApplyWeMediaEducationClickListener applyWeMediaEducationClickListener) {
        this.owner = applyWeMediaEducationClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An index of -1 or less leaves the field as it was.
        if (this.owner.activity.savedSexIndex > -1) {
            this.owner.activity.mTvApplyEducation.setTag(Integer.valueOf(this.owner.activity.savedSexIndex));
            this.owner.activity.mTvApplyEducation.setText(this.owner.activity.educationOptions[this.owner.activity.savedSexIndex]);
            // Re-evaluates the submit button, since the form's education value may have changed.
            this.owner.activity.refreshSubmitState();
        }
    }

}
