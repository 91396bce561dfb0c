package com.valvaza.news.mctrelease.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that can report itself focused, so its marquee scrolls without taking the focus.
 */
public class FocusTextView extends AppCompatTextView {

    private boolean isFocus;

    public FocusTextView(Context context) {
        super(context);
    }

    public FocusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsFoucus(boolean isFocus) {
        this.isFocus = isFocus;
    }

    @Override
    public boolean isFocused() {
        return isFocus;
    }
}
