/*
 * Wraps a full-screen FullScreenPopupWindow for subclasses that supply its content through
 * createView. The constructor inflates that content first and then builds the window at
 * MATCH_PARENT size, with a half-transparent background and keyboard resize. show and
 * showAtGravity attach it to the host Activity's decor view, and dismiss hides it. The decor view
 * is looked up once and kept in decorView for later calls.
 */
package com.valvaza.news.mctrelease.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

public abstract class BasePopup {

    protected Context context;
    protected View contentView;
    protected LayoutInflater inflater;
    protected FullScreenPopupWindow popupWindow;
    protected View decorView;

    /**
     * createView runs here, inside the superclass constructor, before any subclass field is
     * assigned in its own constructor. Views it builds must not depend on such fields.
     */
    public BasePopup(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        contentView = createView();
        initPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Clipping is disabled so the window may extend past the screen bounds. Focusable with outside
     * touch enabled and a background set lets the window react to keys and outside taps.
     * SOFT_INPUT_ADJUST_RESIZE shrinks the content when the keyboard opens, and update applies
     * these settings.
     */
    protected void initPopupWindow(int w, int h) {
        popupWindow = new FullScreenPopupWindow(contentView, w, h);
        popupWindow.setAnimationStyle(R.style.PopWindowAnimation);
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.release_half_transparent_bg)));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.update();
    }

    protected boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Does nothing when context resolves to no Activity or the window is already showing, so
     * repeated calls show it at most once.
     */
    public void show(){
        Activity activity = AppUtils.getActivity(context);

        if (activity == null){
            return;
        }

        if (decorView == null) {
            decorView = activity.getWindow().getDecorView();
        }

        if (popupWindow != null && !popupWindow.isShowing()){
            // Anchors at offset 0,0 from the top-left, so a MATCH_PARENT window covers the whole
            // decor view.
            popupWindow.showAtLocation(decorView, Gravity.TOP|Gravity.LEFT, 0, 0);
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {

        if (popupWindow != null) {
            popupWindow.setOnDismissListener(listener);
        }
    }

    /**
     * Same path as show, but the caller picks the gravity used to place the window.
     */
    public void showAtGravity(int gravity) {
        Activity activity = AppUtils.getActivity(context);

        if (activity == null){
            return;
        }

        if (decorView == null) {
            decorView = activity.getWindow().getDecorView();
        }

        if (popupWindow != null && !popupWindow.isShowing()){
            popupWindow.showAtLocation(decorView, gravity, 0, 0);
        }
    }

    /**
     * Does nothing when the window is not showing.
     */
    public void dismiss(){

        if (popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * Called once from the constructor; the returned view becomes the window content and must not
     * be null.
     */
    public abstract View createView();
}
