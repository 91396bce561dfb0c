package com.valvaza.news.mctcomment.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 点赞提示: a short text (such as "+1") that rises above the liked view and fades out.
 */
public class LikeHintView extends PopupWindow {

    private final TextView textView;

    public LikeHintView(Context context) {
        super(context);
        textView = new TextView(context);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
    }

    /**
     * textSize is in sp.
     */
    public void setHintText(String text, int color, int textSize) {
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(textSize);
    }

    /**
     * Shows the text centred above anchor, then lets it rise by its own height and fade out.
     */
    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        textView.setAlpha(1f);
        textView.setTranslationY(0f);
        showAsDropDown(anchor, (anchor.getWidth() - width) / 2, -(anchor.getHeight() + height));
        textView.animate().translationY(-height).alpha(0f).setDuration(800).withEndAction(this::dismiss).start();
    }
}
