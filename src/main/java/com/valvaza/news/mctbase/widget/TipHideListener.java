/*
 * Resets a TipView when its hide animation ends. The view is removed from layout and marked not
 * visible, its message is set back to the stored text and its slide offset is cleared, then the
 * dismiss listener is told.
 */
package com.valvaza.news.mctbase.widget;

import android.animation.Animator;
import android.view.View;

class TipHideListener implements Animator.AnimatorListener {

  final TipView tipView;

  TipHideListener(TipView tipView) {
    this.tipView = tipView;
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    tipView.setVisibility(View.GONE);
    tipView.visible = false;
    tipView.messageView.setText(tipView.text);
    // Clearing the offset lets the next show start from rest.
    tipView.setTranslationY(0);
    if (tipView.listener != null) {
      tipView.listener.onDismiss();
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
