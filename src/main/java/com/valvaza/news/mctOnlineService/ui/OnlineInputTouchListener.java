/*
 * Touch handler for the input area: if the input menu is hidden, it hides the keyboard and shows
 * the menu.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.view.MotionEvent;
import android.view.View;

class OnlineInputTouchListener implements View.OnTouchListener {
    final ChatFragment fragment;

    OnlineInputTouchListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!fragment.inputMenu.isMenuVisible()) {
            fragment.hideKeyboard();
            fragment.inputMenu.showMenu();
        }
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
