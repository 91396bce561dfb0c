/*
 * Opens the ID-type picker: a single-choice dialog pre-checked at the current choice, with its
 * rows, confirm button and cancel button each wired to their own listeners.
 */
package com.valvaza.news.mctmine.activity;

import android.app.AlertDialog;
import android.view.View;

import com.valvaza.news.R;

class ApplyWeMediaIdTypeClickListener implements View.OnClickListener {

    final ApplyWeMediaActivity activity;

    ApplyWeMediaIdTypeClickListener(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reset to -1 so that confirming without tapping a row leaves the ID type unchanged.
        this.activity.savedEducationIndex = -1;
        // The checked row is mTvIdType's tag parsed as an integer, so the tag must hold a numeric
        // value before the first tap.
        new AlertDialog.Builder(view.getContext()).setTitle("").setSingleChoiceItems(this.activity.idTypeOptions, Integer.valueOf(this.activity.mTvIdType.getTag().toString()).intValue(), new ApplyWeMediaIdTypeChoiceListener(this)).setPositiveButton(R.string.confirm, new ApplyWeMediaIdTypeConfirmListener(this)).setNegativeButton(R.string.cancel, new EmptyDialogListener(this)).show();
    }

}
