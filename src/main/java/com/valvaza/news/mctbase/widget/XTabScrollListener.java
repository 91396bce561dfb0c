/*
 * Scrolls the tab layout horizontally to each animated value; the animator must emit Integer
 * values.
 */
package com.valvaza.news.mctbase.widget;

import android.animation.ValueAnimator;

class XTabScrollListener implements ValueAnimator.AnimatorUpdateListener {

  final XTabLayout layout;

  XTabScrollListener(XTabLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    layout.scrollTo((int) animation.getAnimatedValue(), 0);
  }
}
