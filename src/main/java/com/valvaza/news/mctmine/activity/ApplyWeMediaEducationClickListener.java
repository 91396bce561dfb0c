/*
 * Opens a single-choice dialog of education options, preselecting the index stored in the
 * education text view's tag. The choice, confirm and cancel actions each go to a separate
 * listener.
 */
package com.valvaza.news.mctmine.activity;

import android.app.AlertDialog;
import android.view.View;

import com.valvaza.news.R;

class ApplyWeMediaEducationClickListener implements View.OnClickListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaEducationClickListener(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // savedSexIndex is reset to -1 each time the dialog opens.
        this.activity.savedSexIndex = -1;
        // The education view's tag must hold an integer string; a null tag or non-numeric text
        // throws here.
        new AlertDialog.Builder(view.getContext()).setTitle("").setSingleChoiceItems(this.activity.educationOptions, Integer.valueOf(this.activity.mTvApplyEducation.getTag().toString()).intValue(), new ApplyWeMediaEducationChoiceListener(this)).setPositiveButton(R.string.confirm, new ApplyWeMediaEducationConfirmListener(this)).setNegativeButton(R.string.cancel, new ApplyWeMediaEducationDialogNoopListener(this)).show();
    }
}
