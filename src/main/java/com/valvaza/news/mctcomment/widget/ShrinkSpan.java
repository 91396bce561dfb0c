/*
 * Colored clickable span for the shrink hint. It delegates its click to owner.expandSpan, the same
 * handler ExpandSpan uses, so both hints toggle through one path.
 */
package com.valvaza.news.mctcomment.widget;

import android.view.View;

import com.valvaza.news.mctbase.widget.textview.ColoredClickableSpan;

class ShrinkSpan extends ColoredClickableSpan {

    final CollapsibleTextView owner;

    ShrinkSpan(CollapsibleTextView owner, int textColor, int pressedTextColor, int backgroundColor, int pressedBackgroundColor) {
        super(textColor, pressedTextColor, backgroundColor, pressedBackgroundColor);
        this.owner = owner;
    }

    @Override
    public void onSpanClick(View widget) {
        owner.expandSpan.onClick(widget);
    }

}
