/*
 * Animation update callback that moves the checkbox's colour between its base and checked colours,
 * then requests a redraw.
 */
package com.valvaza.news.mctmine.widget;

import android.animation.ValueAnimator;

class SmoothCheckBoxCheckedColorListener implements ValueAnimator.AnimatorUpdateListener {

    final SmoothCheckBox box;

    SmoothCheckBoxCheckedColorListener(SmoothCheckBox smoothCheckBox) {
        this.box = smoothCheckBox;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator value) {
        // The animator has to produce Float values, as ValueAnimator.ofFloat does; any other value
        // type fails this cast.
        this.box.colorFraction = ((Float) value.getAnimatedValue()).floatValue();
        // The raw animated fraction goes straight to blendColor, and the result is stored in
        // currentColor for the next draw.
        this.box.currentColor = SmoothCheckBox.blendColor(this.box.baseColor, this.box.checkedColor, this.box.colorFraction);
        this.box.postInvalidate();
    }
}
