/*
 * When an indicator animation ends, it commits the target position as selected and clears the
 * partial offset so the indicator rests on that tab.
 */
package com.valvaza.news.mctbase.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class XTabAnimationEndListener extends AnimatorListenerAdapter {

  final XTabLayout.TabState tab;
  final int position;

  XTabAnimationEndListener(XTabLayout.TabState tab, int position) {
    this.tab = tab;
    this.position = position;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    tab.selectedPosition = position;
    tab.selectionOffset = 0f;
  }
}
