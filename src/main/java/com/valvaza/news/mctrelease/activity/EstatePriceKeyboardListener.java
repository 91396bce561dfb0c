package com.valvaza.news.mctrelease.activity;

import com.valvaza.news.mctutils.SoftKeyBoardWatcher;

class EstatePriceKeyboardListener implements SoftKeyBoardWatcher.OnSoftKeyBoardChangeListener {

    final EstatePriceActivity activity;

    EstatePriceKeyboardListener(EstatePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShow(int height) {
        // Showing the keyboard does nothing; focus leaves the custom price field only when the
        // soft keyboard hides.
    }

    @Override
    public void onKeyboardHide(int height) {
        activity.mEditPriceCustom.clearFocus();
    }
}
