/*
 * Copies the pending ID-type index into mTvIdType when confirm is pressed. It stores the index as
 * the tag the picker reads back and shows the matching option text.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class ApplyWeMediaIdTypeConfirmListener implements DialogInterface.OnClickListener {

    final ApplyWeMediaIdTypeClickListener owner;

    ApplyWeMediaIdTypeConfirmListener(ApplyWeMediaIdTypeClickListener applyWeMediaIdTypeClickListener) {
        this.owner = applyWeMediaIdTypeClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 is the value set when the dialog opens, so confirming without a tap changes nothing.
        if (this.owner.activity.savedEducationIndex > -1) {
            this.owner.activity.mTvIdType.setTag(Integer.valueOf(this.owner.activity.savedEducationIndex));
            this.owner.activity.mTvIdType.setText(this.owner.activity.idTypeOptions[this.owner.activity.savedEducationIndex]);
        }
    }

}
