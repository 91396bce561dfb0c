/*
 * Click handler that flips the checkbox state, resets the tick-drawing progress, and starts the
 * animation matching the new state.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

class SmoothCheckBoxClickListener implements View.OnClickListener {

    final SmoothCheckBox box;

    SmoothCheckBoxClickListener(SmoothCheckBox smoothCheckBox) {
        this.box = smoothCheckBox;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.box.toggle();
        // Clearing the flag and the drawn distance before the animation starts makes the tick
        // redraw from zero rather than from where it stopped.
        this.box.tickDrawing = false;
        this.box.drawnDistance = 0.0f;
        if (this.box.isChecked()) {
            this.box.startCheckedAnimation();
        } else {
            this.box.startUncheckedAnimation();
        }
    }
}
