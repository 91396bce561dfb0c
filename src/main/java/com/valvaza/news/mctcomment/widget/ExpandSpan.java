/*
 * Colored clickable span for the expand hint. Its click goes to owner.expandSpan, so the toggle
 * logic lives in that one handler, which ShrinkSpan also uses.
 */
package com.valvaza.news.mctcomment.widget;

import android.view.View;

import com.valvaza.news.mctbase.widget.textview.ColoredClickableSpan;

class ExpandSpan extends ColoredClickableSpan {

    final CollapsibleTextView owner;

    ExpandSpan(CollapsibleTextView owner, int textColor, int pressedTextColor, int backgroundColor, int pressedBackgroundColor) {
        super(textColor, pressedTextColor, backgroundColor, pressedBackgroundColor);
        this.owner = owner;
    }

    @Override
    public void onSpanClick(View widget) {
        owner.expandSpan.onClick(widget);
    }

}
