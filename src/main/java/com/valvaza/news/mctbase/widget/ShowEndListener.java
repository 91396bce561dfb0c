package com.valvaza.news.mctbase.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once a message has slid in, hides it again after two seconds.
 */
class ShowEndListener extends AnimatorListenerAdapter {
    private static final long SHOW_DURATION = 2000;

    final TipView tipView;

    ShowEndListener(TipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        tipView.postDelayed(new TipHider(this), SHOW_DURATION);
    }
}
