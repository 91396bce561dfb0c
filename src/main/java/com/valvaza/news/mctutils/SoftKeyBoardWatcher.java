package com.valvaza.news.mctutils;

import android.app.Activity;
import android.view.View;

public class SoftKeyBoardWatcher {
    View decorView;//activity的顶层view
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

    public static void attach(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        new SoftKeyBoardWatcher(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }
}
