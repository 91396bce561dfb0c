/*
 * Animation update callback that blends between the unchecked and base colours, stores the result
 * in currentColor, and requests a redraw.
 */
package com.valvaza.news.mctmine.widget;

import android.animation.ValueAnimator;

class SmoothCheckBoxColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SmoothCheckBox box;

    SmoothCheckBoxColorAnimatorListener(SmoothCheckBox smoothCheckBox) {
        this.box = smoothCheckBox;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.box.colorFraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The fraction is inverted, so as the animator goes from 0 to 1 the value given to
        // blendColor falls from 1 to 0; for example, 0.25 becomes 0.75.
        this.box.currentColor = SmoothCheckBox.blendColor(this.box.uncheckedColor, this.box.baseColor, 1.0f - this.box.colorFraction);
        this.box.postInvalidate();
    }
}
