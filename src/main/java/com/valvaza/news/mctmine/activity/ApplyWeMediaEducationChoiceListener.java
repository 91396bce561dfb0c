/*
 * Records the row tapped in the education single-choice dialog into the activity's savedSexIndex.
 * The field text stays untouched until the confirm button is pressed.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class ApplyWeMediaEducationChoiceListener implements DialogInterface.OnClickListener {

    final ApplyWeMediaEducationClickListener owner;

    ApplyWeMediaEducationChoiceListener(ApplyWeMediaEducationClickListener applyWeMediaEducationClickListener) {
        this.owner = applyWeMediaEducationClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.savedSexIndex = which;
    }

}
