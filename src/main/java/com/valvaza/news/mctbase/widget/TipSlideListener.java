/*
 * Slides a TipView upward as its animator runs and reports the remaining distance to the listener.
 */
package com.valvaza.news.mctbase.widget;

import android.animation.ValueAnimator;

class TipSlideListener implements ValueAnimator.AnimatorUpdateListener {

  final TipView tipView;

  TipSlideListener(TipView tipView) {
    this.tipView = tipView;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float transY = (Float) animation.getAnimatedValue();
    tipView.setTranslationY(-1 * transY * TipView.DEFAULT_MARGIN);
    if (tipView.listener != null) {
      // Example: an animated value of 0.25 moves the view up a quarter of DEFAULT_MARGIN and
      // reports three quarters of it.
      tipView.listener.onProgress(TipView.DEFAULT_MARGIN * (1 - (Float) animation.getAnimatedValue()));
    }
  }
}
