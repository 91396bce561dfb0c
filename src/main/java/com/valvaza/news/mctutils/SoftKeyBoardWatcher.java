/*
 * Watches an activity's decor view for soft-keyboard changes. The constructor adds a
 * KeyboardLayoutListener, which reads decorView, lastKeyboardHeight and callback from this object
 * and reports show and hide through callback. attach is the public way to set the callback,
 * because the setter is private.
 */
package com.valvaza.news.mctutils;

import android.app.Activity;
import android.view.View;

public class SoftKeyBoardWatcher {
    View decorView;//activity的顶层view
    /**
     * Holds a visible-area height, not a keyboard height; 0 means nothing has been measured yet.
     */
    int lastKeyboardHeight = 0;//上次的可视区域高度
    OnSoftKeyBoardChangeListener callback;

    public SoftKeyBoardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        callback = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide(int keyboardHeight);
    }

    /**
     * A listener for screens that only act when the keyboard hides.
     */
    public static class DefaultSoftKeyboardListener implements OnSoftKeyBoardChangeListener {
        @Override
        public void onKeyboardShow(int keyboardHeight) {
        }

        @Override
        public void onKeyboardHide(int keyboardHeight) {
            // Subclasses override onSoftKeyBoardHidden; show events and the hide height are
            // dropped.
            onSoftKeyBoardHidden();
        }

        public void onSoftKeyBoardHidden() {
        }
    }

    public static void attach(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        new SoftKeyBoardWatcher(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }
}
