package com.valvaza.news.mctbase.widget.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose clickable spans take taps themselves (showing their pressed colours), while
 * taps elsewhere can be left to the parent (setNeedForceEventToParent), e.g. a list item.
 */
public class QMUISpanTouchFixTextView extends AppCompatTextView {
    private boolean needForceEventToParent;
    private ClickableSpan pressedSpan;

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        this.needForceEventToParent = needForceEventToParent;
        setFocusable(!needForceEventToParent);
        setClickable(!needForceEventToParent);
        setLongClickable(!needForceEventToParent);
    }

    /**
     * Span taps show the span's own pressed colours instead of the text highlight.
     */
    public void initSpanTouch() {
        setHighlightColor(Color.TRANSPARENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = findSpan(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedSpan = span;
                setPressed(pressedSpan, true);
                break;
            case MotionEvent.ACTION_UP:
                setPressed(pressedSpan, false);
                if (span != null && span == pressedSpan) {
                    pressedSpan = null;
                    span.onClick(this);
                    return true;
                }
                pressedSpan = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(pressedSpan, false);
                pressedSpan = null;
                break;
            default:
                break;
        }
        if (pressedSpan != null || span != null) {
            return true;
        }
        return !needForceEventToParent && super.onTouchEvent(event);
    }

    private void setPressed(ClickableSpan span, boolean pressed) {
        if (span instanceof ColoredClickableSpan) {
            ((ColoredClickableSpan) span).setPressed(pressed);
            invalidate();
        }
    }

    private ClickableSpan findSpan(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spanned)) {
            return null;
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length == 0 ? null : spans[0];
    }
}
