/*
 * When run, makes the owner's estateSubTypesLayout visible, then passes 430 and hiddenTranslations
 * to animateTranslationValues for the sell and lease layouts.
 */
package com.valvaza.news.mctrelease.widget;

import android.view.View;

class ReleaseAnimationRunnable implements Runnable {

    final ReleasePopupMenu owner;

    ReleaseAnimationRunnable(ReleasePopupMenu owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Visibility comes first, because children of a GONE layout are not drawn while they
        // animate.
        owner.estateSubTypesLayout.setVisibility(View.VISIBLE);
        owner.animateTranslationValues(owner.estateSellLayout, 430,
                owner.hiddenTranslations);
        owner.animateTranslationValues(owner.estateLeaseLayout, 430,
                owner.hiddenTranslations);
    }
}
