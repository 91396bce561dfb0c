/*
 * Moves the tab indicator during a selection animation. On each frame it blends colour and offset
 * from start to end values and hands both to the tab state. In stretch mode the offset and the
 * colour change in separate halves of the animation.
 */
package com.valvaza.news.mctbase.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

class XTabColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  final int endColor;
  final int endOffset;
  final XTabLayout.TabState tab;
  final int startColor;
  final int startOffset;
  final int position;

  XTabColorAnimatorListener(XTabLayout.TabState tab, int position, int startColor, int startOffset, int endOffset, int endColor) {
    this.tab = tab;
    this.position = position;
    this.startColor = startColor;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.endColor = endColor;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float fraction = animation.getAnimatedFraction();

    if (tab.indicatorStretch) {
      // two-phase animation: one edge moves in the first half, the other in the second half
      int targetColor;
      int targetOffset;
      // selectedPosition still holds the old tab until XTabAnimationEndListener runs, so this
      // tests whether the target lies after it. Example: fraction 0.25 gives the offset halfway
      // from start to end with the start colour, and fraction 0.75 gives the end offset with the
      // colour half blended.
      if (tab.selectedPosition < position) {
        if (fraction <= 0.5f) {
          targetColor = startColor;
          targetOffset = InterpolationUtils.lerp(startOffset, endOffset, fraction * 2f);
        } else {
          targetColor = lerpColor(startColor, endColor, (fraction - 0.5f) * 2f);
          targetOffset = endOffset;
        }
      } else {
        // An equal or lower target reverses the order, with colour first and offset second.
        if (fraction <= 0.5f) {
          targetColor = lerpColor(startColor, endColor, fraction * 2f);
          targetOffset = startOffset;
        } else {
          targetColor = endColor;
          targetOffset = InterpolationUtils.lerp(startOffset, endOffset, (fraction - 0.5f) * 2f);
        }
      }
      tab.updateIndicator(targetColor, targetOffset);
    } else {
      // Without stretch, colour and offset both follow the fraction linearly.
      tab.updateIndicator(lerpColor(startColor, endColor, fraction),
              InterpolationUtils.lerp(startOffset, endOffset, fraction));
    }

  }

  private static final ArgbEvaluator ARGB_EVALUATOR = new ArgbEvaluator();

  /**
   * Blends start and end ARGB colours by the fraction; the evaluator returns a boxed Integer.
   */
  private static int lerpColor(int start, int end, float fraction) {
    return (Integer) ARGB_EVALUATOR.evaluate(fraction, start, end);
  }
}
