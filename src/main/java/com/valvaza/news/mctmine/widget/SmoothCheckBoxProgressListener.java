/*
 * Animation update callback that copies the animated Float into scaleFraction and requests a
 * redraw, so the next draw uses the new scale.
 */
package com.valvaza.news.mctmine.widget;

import android.animation.ValueAnimator;

class SmoothCheckBoxProgressListener implements ValueAnimator.AnimatorUpdateListener {
    final SmoothCheckBox box;

    SmoothCheckBoxProgressListener(SmoothCheckBox smoothCheckBox) {
        this.box = smoothCheckBox;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.box.scaleFraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.box.postInvalidate();
    }
}
