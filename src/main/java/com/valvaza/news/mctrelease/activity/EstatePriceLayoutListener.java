/*
 * Waits until the custom price field has been laid out, then focuses it and implicitly shows the
 * soft keyboard for it.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.ViewTreeObserver;

import com.valvaza.news.mvvm.common.helper.SoftKeyboardHelper;

class EstatePriceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final EstatePriceActivity activity;

    EstatePriceLayoutListener(EstatePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Unregister first so later layout passes do not focus the field and raise the keyboard
        // again.
        activity.mEditPriceCustom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        SoftKeyboardHelper.showKeyboardFocusOnEdittextByShowImplicit(activity, activity.mEditPriceCustom);
    }
}
