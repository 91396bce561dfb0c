package com.valvaza.news.mctrelease.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valvaza.news.mctutils.AppUtils;

/**
 * Full-screen popup over the activity window. getView runs inside this constructor, so the
 * subclass views exist as soon as it is built, before show.
 */
public abstract class PopwinAbstrat {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected PopupWindow mPopupWindow;

    public PopwinAbstrat(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mPopupWindow = new PopupWindow(getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public abstract View getView();

    /**
     * Does nothing when the context does not resolve to a live Activity.
     */
    public void show() {
        Activity activity = AppUtils.getActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, 0, 0);
        }
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
