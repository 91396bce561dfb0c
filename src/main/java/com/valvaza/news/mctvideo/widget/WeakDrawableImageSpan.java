/*
 * Image span that draws a drawable resource inline in text, shifted vertically against the font's
 * height. It holds the drawable only through a weak reference, and draw and getSize both fetch it
 * through the same lookup, reloading it when the reference has been cleared.
 */
package com.valvaza.news.mctvideo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class WeakDrawableImageSpan extends ImageSpan {
    /**
     * Null until first use; the garbage collector may clear it between calls.
     */
    private WeakReference<Drawable> drawableRef;

    public WeakDrawableImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * Returns the cached drawable while it is still reachable; otherwise it fetches it again with
     * getDrawable and caches a fresh weak reference.
     */
    private Drawable resolveDrawable() {
        Drawable result = null;
        WeakReference<Drawable> weakReference = this.drawableRef;
        if (weakReference != null) {
            result = weakReference.get();
        }
        if (result == null) {
            result = getDrawable();
            this.drawableRef = new WeakReference<>(result);
        }
        return result;
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = resolveDrawable();
        canvas.save();
        // Half the gap between the drawable height and the font height (descent minus ascent). For
        // example, a 40 px drawable with ascent -28 and descent 8 gives (40 - 36) / 2 = 2.
        int transY = (drawable.getIntrinsicHeight() - (paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent)) / 2;
        // Aligns the drawable's bounds bottom with the line's bottom, then moves it down by
        // transY.
        canvas.translate(x, bottom - drawable.getBounds().bottom + transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override // android.text.style.ImageSpan, android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = resolveDrawable();
        Rect rect = drawable.getBounds();
        // When fm is given, the line metrics are copied from the paint, so the image does not
        // change the line height.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;
            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }
        // The width reported is the bounds' right edge.
        return rect.right;
    }
}
