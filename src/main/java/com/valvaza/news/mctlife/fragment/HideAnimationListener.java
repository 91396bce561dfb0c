/*
 * When the placeholder image's hide animation ends, the listener clears the animation and hides
 * the placeholder. If the fragment has bannerNeedsRefresh set, the placeholder stays visible
 * instead. Start and repeat events are ignored.
 */
package com.valvaza.news.mctlife.fragment;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    final LifeHomeFragment fragment;

    HideAnimationListener(LifeHomeFragment lifeHomeFragment) {
        this.fragment = lifeHomeFragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Nothing happens if the placeholder view is already null when the animation ends.
        if (this.fragment.placeholdImage != null) {
            this.fragment.placeholdImage.clearAnimation();
            if (this.fragment.bannerNeedsRefresh) {
                return;
            }
            this.fragment.placeholdImage.setVisibility(View.GONE);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
