/*
 * Closes the double picker when cancel is tapped, without calling the picked listener.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final DoublePickerDialog owner;

    CancelClickListener(DoublePickerDialog ownerDialog) {
        this.owner = ownerDialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.dismiss();
    }
}
