/*
 * Builds a wrap-content popup menu with two choices, each of which starts an editor screen and
 * then dismisses the popup through its own click listener; all setup runs once, from the
 * constructor.
 */
package com.valvaza.news.mctmine.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.valvaza.news.R;

public class EditArticlePopup extends PopupWindow {
    private Context mContext;
    public EditArticlePopup(Context context) {
        mContext = context;
        setupPopup();
    }
    private void setupPopup() {
        final View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_edit_article_type, null);
        setContentView(popupView);
        setAnimationStyle(R.style.PopWindowAnimation);
        setClippingEnabled(false);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background, together with focusable and outside-touchable, lets a touch
        // outside the window or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Each listener keeps this popup so it can dismiss it after starting its activity.
        popupView.findViewById(R.id.tv_edit_news).setOnClickListener(new EditNewsClickListener(this));
        popupView.findViewById(R.id.tv_edit_video).setOnClickListener(new EditVideoClickListener(this));
    }
}
