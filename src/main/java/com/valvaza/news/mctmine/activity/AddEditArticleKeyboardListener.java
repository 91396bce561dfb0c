package com.valvaza.news.mctmine.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.SoftKeyBoardWatcher;

/**
 * Swaps the keyboard button icon and keeps its tag in step with the keyboard.
 */
class AddEditArticleKeyboardListener implements SoftKeyBoardWatcher.OnSoftKeyBoardChangeListener {

    final AddEditArticleActivity activity;

    AddEditArticleKeyboardListener(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShow(int keyboardHeight) {
        activity.mIbtnKeyboard.setBackgroundResource(R.drawable.btn_edit_keyboard_up);
        // The tag is true while the keyboard is shown and false while it is hidden; the keyboard
        // button's click listener reads it to hide or show the keyboard.
        activity.mIbtnKeyboard.setTag(true);
    }

    @Override
    public void onKeyboardHide(int keyboardHeight) {
        activity.mIbtnKeyboard.setBackgroundResource(R.drawable.btn_edit_keyboard_down);
        activity.mIbtnKeyboard.setTag(false);
    }
}
