package com.valvaza.news.mctrelease.activity;

import com.valvaza.news.mctutils.SoftKeyBoardWatcher;

class EstatePriceKeyboardListener implements SoftKeyBoardWatcher.OnSoftKeyBoardChangeListener {

    final EstatePriceActivity activity;

    EstatePriceKeyboardListener(EstatePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShow(int height) {
        // Focus leaves the custom price field whenever the soft keyboard appears. Hiding the
        // keyboard does nothing.
        activity.mEditPriceCustom.clearFocus();
    }

    @Override
    public void onKeyboardHide(int height) {

    }
}
