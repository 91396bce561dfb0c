package com.valvaza.news.mctbase.widget.textview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable part of a text with its own text and background colours, and other colours while
 * it is pressed (see QMUISpanTouchFixTextView). It is not underlined.
 */
public abstract class ColoredClickableSpan extends ClickableSpan {
    private final int textColor;
    private final int pressedTextColor;
    private final int backgroundColor;
    private final int pressedBackgroundColor;
    private boolean pressed;

    public ColoredClickableSpan(int textColor, int pressedTextColor, int backgroundColor, int pressedBackgroundColor) {
        this.textColor = textColor;
        this.pressedTextColor = pressedTextColor;
        this.backgroundColor = backgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : textColor);
        ds.bgColor = pressed ? pressedBackgroundColor : backgroundColor;
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        onSpanClick(widget);
    }

    public abstract void onSpanClick(View widget);
}
