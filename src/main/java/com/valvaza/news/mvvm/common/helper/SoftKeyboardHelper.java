/*
 * Static wrappers around the InputMethodManager from a Context that show or hide the soft
 * keyboard. The EditText variants request focus first and then post the show call to the view's
 * queue, either at once or 300 ms later, so it runs after the focus request. The other variants
 * call the manager directly. Hiding either toggles the keyboard while the manager reports itself
 * active or hides it from a view's window token. No state is kept besides the delay constant.
 */
package com.valvaza.news.mvvm.common.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 *软键盘的帮助类
 */

public class SoftKeyboardHelper {

    /**
     * Delay in milliseconds passed to postDelayed by delayedShowKeyboardFocusOnEditText.
     */
    private static final int DELAY_SHOW_KEYBOARD = 300;

    /**
     * 当焦点在view上时，延迟显示软键盘
     *
     * @param context 上下文对象
     * @param view    获取或者已经拥有焦点的view
     */
    public static void delayedShowKeyboardFocusOnEditText(Context context, EditText view) {
        // A null context or view makes the call do nothing; this is the only method here that also
        // checks the context.
        if (context != null && view != null) {
            final InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!view.hasFocus()) {
                view.requestFocus();
            }
            // The lambda captures the manager fetched above; SHOW_IMPLICIT lets the system decline
            // to open the keyboard.
            view.postDelayed(() -> manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT), DELAY_SHOW_KEYBOARD);
        }
    }

    /**
     * 强制隐藏键盘
     *
     * @param context 上下文对象
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The toggle runs only while the manager reports an active connection; with no manager or
        // an inactive one, nothing happens.
        if (imm != null && imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param context 上下文对象
     * @param view    拥有焦点的view
     */
    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view serves only for its window token, so the keyboard is hidden for whichever
        // window the view is attached to.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(Context context, View view) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * =当焦点在view上时，显示软键盘
     *
     * @param context 上下文对象
     * @param view    获取或者已经拥有焦点的view
     */
    public static void showKeyboardFocusOnEdittext(Context context, EditText view) {
        final InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            if (!view.hasFocus()) {
                view.requestFocus();
            }
            // Same steps as the implicit variant below, but with the SHOW_FORCED flag.
            view.post(() -> manager.showSoftInput(view, InputMethodManager.SHOW_FORCED));
        }
    }

    /*
     * =当焦点在view上时，显示软键盘
     *
     * @param context 上下文对象
     * @param view    获取或者已经拥有焦点的view
     */
    public static void showKeyboardFocusOnEdittextByShowImplicit(Context context, EditText view) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            if (!view.hasFocus()) {
                view.requestFocus();
            }
            view.post(() -> imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT));
        }
    }

    /**
     * 显示软键盘
     *
     * @param context 上下文对象
     */
    public static void showSoftKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view itself is passed, so the keyboard is shown for v.
        imm.showSoftInput(v, 0);// 显示
    }

    /**
     * 强制显示键盘
     *
     * @param context 上下文对象
     */
    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This is the mirror of hideKeyboard(Context): the toggle runs only when the manager
        // reports itself not active.
        if (imm != null && !imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * @param activity 函数名称已经说明函数的作用
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            // getCurrentFocus returns null when nothing in the activity has focus; the exception
            // this raises is caught, so the call then does nothing.
            try {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
            }
        }
    }

}
