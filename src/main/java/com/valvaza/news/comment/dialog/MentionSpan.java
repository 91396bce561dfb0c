package com.valvaza.news.comment.dialog;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Colours an "@name:" mention: text colour and background. The text is not touchable, so the
 * pressed colours are never drawn.
 */
class MentionSpan extends CharacterStyle {

    private final int normalTextColor;
    private final int normalBackgroundColor;

    MentionSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
        this.normalTextColor = normalTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(normalTextColor);
        tp.bgColor = normalBackgroundColor;
        tp.setUnderlineText(false);
    }
}
