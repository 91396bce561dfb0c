/*
 * Watches the picker's out animation. When the animation ends, it posts a DismissRunnable to the
 * root view, so the overlay is removed on a later pass of the UI thread rather than inside the
 * animation callback.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {

    final DoublePickerDialog owner;

    DismissAnimationListener(DoublePickerDialog ownerDialog) {
        this.owner = ownerDialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.rootView.post(new DismissRunnable(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
