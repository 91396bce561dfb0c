/*
 * Consumes every touch on the picker's content container, so touches inside the picker are not
 * passed on to enclosing views.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

import android.view.MotionEvent;
import android.view.View;

class ContentTouchListener implements View.OnTouchListener {
    final DoublePickerDialog owner;

    ContentTouchListener(DoublePickerDialog ownerDialog) {
        this.owner = ownerDialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
