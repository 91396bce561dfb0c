/*
 * Starts dismissing the double picker when any touch event reaches the outer overlay area.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener {
    final DoublePickerDialog owner;

    OutsideTouchListener(DoublePickerDialog ownerDialog) {
        this.owner = ownerDialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.owner.dismiss();
        // Returning false leaves the event unconsumed. Later events of the same gesture call
        // dismiss again, which returns early while dismissing is set.
        return false;
    }
}
