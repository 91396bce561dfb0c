/*
 * Cycles a list of strings through a TextSwitcher, showing one entry per tick with a
 * fade-and-slide transition. Callers set the text list and style, call setTextStillTime to create
 * the ScrollHandler, and then call startScroll to post its first tick. Each tick shows the next
 * entry and reposts itself after the still time until stopScroll drops the handler. makeView
 * builds the TextViews from the style fields, so those fields must be set before setupAnimations
 * registers the factory.
 */
package com.valvaza.news.mctlife.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AutoScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private Context context;

    private Handler handler;
    OnItemClickListener itemClickListener;
    private float textSize = 16.0f;
    private int lines = 5;
    private int textColor = -16777216;
    private int maxLines = -1;
    private int scrollState = 2;
    private boolean centerVertical = false;
    /**
     * Starts at -1 because each tick increments before indexing, so the first tick shows entry 0.
     */
    int index = -1;
    List<String> textList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the view weakly so a pending delayed tick does not keep the widget alive, and messages
     * that arrive after the view is collected are dropped.
     */
    private static final class ScrollHandler extends Handler {
        private long delay;
        private WeakReference<AutoScrollTextView> viewRef;

        public ScrollHandler(AutoScrollTextView autoScrollTextView, long delay) {
            this.delay = delay;
            this.viewRef = new WeakReference<>(autoScrollTextView);
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            if (this.viewRef.get() == null) {
                return;
            }
            // Message 1 cancels queued ticks, and codes other than 0 and 1 are ignored.
            if (message.what != 0) {
                if (message.what == 1) {
                    removeMessages(0);
                    return;
                }
                return;
            }
            List<String> list = this.viewRef.get().textList;
            if (list != null && list.size() > 0) {
                this.viewRef.get().index++;
                // The modulo wraps the ever-growing index: with three entries, the ticks show 0,
                // 1, 2, 0, 1 and so on.
                this.viewRef.get().setText(list.get(this.viewRef.get().index % list.size()));
            }
            // With a still time of zero or less, the handler advances once per startScroll and
            // does not repost.
            if (this.delay > 0) {
                sendEmptyMessageDelayed(0, this.delay);
            }
        }
    }

    public AutoScrollTextView(Context context) {
        this(context, null);
        this.context = context;
    }

    @Override // android.widget.ViewSwitcher.ViewFactory
    public View makeView() {
        TextView textView = new TextView(this.context);
        textView.setGravity(this.centerVertical ? Gravity.CENTER_VERTICAL : Gravity.LEFT);
        textView.setTextColor(this.textColor);
        textView.setTextSize(this.textSize);
        if (this.maxLines > 0) {
            textView.setMaxLines(this.maxLines);
        }
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setClickable(true);
        textView.setOnClickListener(new AutoScrollClickListener(this));
        return textView;
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Copies the entries into the widget's own list, so later additions to or removals from the
     * caller's list do not show. The next tick starts again from the first entry.
     */
    public void setTextList(List<String> list) {
        this.textList.clear();
        this.textList.addAll(list);
        this.index = -1;
    }

    public void setTextMaxLine(int maxLines) {
        this.maxLines = maxLines;
    }

    /**
     * Must run before startScroll, which posts to this handler. It must also run again after
     * stopScroll, which sets the handler to null.
     */
    public void setTextStillTime(long stillTime) {
        this.handler = new ScrollHandler(this, stillTime);
    }

    public void setTextStyle(float textSize, int lines, int textColor, boolean centerVertical) {
        this.textSize = textSize;
        this.lines = lines;
        this.textColor = textColor;
        this.centerVertical = centerVertical;
        setupAnimations();
    }

    public void stopScroll() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    public AutoScrollTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public void startScroll() {
        this.scrollState = 3;
        this.handler.sendEmptyMessage(0);
    }

    public void setupAnimations() {
        setFactory(this);
        AnimationSet inAnimationSet = new AnimationSet(true);
        AnimationSet outAnimationSet = new AnimationSet(true);
        // Before layout the height is 0, so the widget measures itself unconstrained to get the
        // slide distance. New text rises from one height below while the old text leaves one
        // height above, both over 800 ms.
        int height = getHeight();
        if (height <= 0) {
            measure(0, 0);
            height = getMeasuredHeight();
        }
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        TranslateAnimation slideIn = new TranslateAnimation(0, 0.0f, 0, 0.0f, 0, height, 0, 0.0f);
        inAnimationSet.addAnimation(fadeIn);
        inAnimationSet.addAnimation(slideIn);
        inAnimationSet.setDuration(800L);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        TranslateAnimation slideOut = new TranslateAnimation(0, 0.0f, 0, 0.0f, 0, 0.0f, 0, -height);
        outAnimationSet.addAnimation(fadeOut);
        outAnimationSet.addAnimation(slideOut);
        outAnimationSet.setDuration(800L);
        setInAnimation(inAnimationSet);
        setOutAnimation(outAnimationSet);
    }
}
