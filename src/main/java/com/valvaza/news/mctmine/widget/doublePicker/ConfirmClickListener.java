/*
 * Handles the confirm tap on the double picker. It starts dismissing the dialog, reads each
 * wheel's current item and passes both values to the picked listener.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final DoublePickerDialog owner;

    ConfirmClickListener(DoublePickerDialog ownerDialog) {
        this.owner = ownerDialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss only starts the out animation, so both wheels can still be read after this call.
        this.owner.dismiss();
        // A wheel whose list is null or empty contributes an empty string rather than null; for
        // example, a non-Cambodia country yields a province of "".
        String secondItem = "";
        String firstItem = "";
        if (this.owner.firstItems != null && this.owner.firstItems.size() > 0) {
            firstItem = (String) this.owner.firstWheel.getItems().get(this.owner.firstWheel.getCurrentItem());
        }
        if (this.owner.secondItems != null && this.owner.secondItems.size() > 0) {
            secondItem = (String) this.owner.secondWheel.getItems().get(this.owner.secondWheel.getCurrentItem());
        }
        // listener is called without a null check, so the dialog must be built with a non-null
        // OnPickedListener.
        this.owner.listener.onPicked(firstItem, secondItem);
    }
}
