/*
 * Stores the row tapped in the ID-type single-choice dialog into savedEducationIndex. The field
 * itself is updated only later, by the confirm listener.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class ApplyWeMediaIdTypeChoiceListener implements DialogInterface.OnClickListener {

    final ApplyWeMediaIdTypeClickListener owner;

    ApplyWeMediaIdTypeChoiceListener(ApplyWeMediaIdTypeClickListener applyWeMediaIdTypeClickListener) {
        this.owner = applyWeMediaIdTypeClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.savedEducationIndex = which;
    }

}
