/*
 * Animation update callback that writes the animated Float into scaleFraction and redraws; it does
 * the same work as the progress listener.
 */
package com.valvaza.news.mctmine.widget;

import android.animation.ValueAnimator;

class SmoothCheckBoxScaleListener implements ValueAnimator.AnimatorUpdateListener {

    final SmoothCheckBox box;
    SmoothCheckBoxScaleListener(SmoothCheckBox smoothCheckBox) {
        this.box = smoothCheckBox;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.box.scaleFraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.box.postInvalidate();
    }
}
