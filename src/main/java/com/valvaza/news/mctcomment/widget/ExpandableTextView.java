/*
 * Shows text that, when it would need more than maxLines lines, is either cut to fit those lines
 * with an ellipsis and a clickable expand hint, or shown whole with a clickable shrink hint. Each
 * setText stores the caller's text in fullText. getNewTextByConfig then measures that text with a
 * DynamicLayout at the known width and builds the displayed version. applyEmojiText passes the
 * result through emoji processing before handing it to the base setText. Clicking a hint calls
 * toggleExpand, which flips expandState between 0 (truncated) and 1 (full), notifies the
 * ExpandListener and rebuilds the text.
 */
package com.valvaza.news.mctcomment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.textview.ColoredClickableSpan;
import com.valvaza.news.mctbase.widget.textview.QMUISpanTouchFixTextView;

import io.github.rockerhieu.emojicon.EmojiconHandler;

public class ExpandableTextView extends QMUISpanTouchFixTextView {

    /**
     * Layout used for measuring. getNewTextByConfig replaces it with its own DynamicLayout, which
     * getValidLayout then prefers over the view's layout.
     */
    private Layout layout;
    private TextPaint textPaint;
    private ExpandListener expandListener;

    /**
     * The caller's text from the last setText. Every truncated or suffixed version is rebuilt from
     * this, never from what the base class currently displays.
     */
    private CharSequence fullText;
    private String ellipsisText;

    private String expandText;
    private String expandSpacer = " ";

    private String shrinkText;
    private String shrinkSpacer = " ";

    private ColoredClickableSpan clickableSpan;

    private boolean collapseOnStart = false;
    private boolean showExpandHint = true;
    private boolean allowShrink = true;

    /**
     * Number of lines kept when collapsed. Text that fits within this limit is shown with no hint
     * in either state.
     */
    private int maxLines = 2;

    private int expandTextColor = 0xff3498db;
    private int shrinkTextColor = 0xffe74c3c;

    private int expandBackgroundColor = 0x55999999;
    private int shrinkBackgroundColor = 0x55999999;

    /**
     * A value of 0 truncates and 1 shows the full text with the shrink hint. Any other value
     * leaves the text unmodified, and toggleExpand does not change it.
     */
    private int expandState = 0;

    /**
     * Buffer type of the last setText, reused when toggleExpand rebuilds the text.
     */
    TextView.BufferType bufferType = BufferType.NORMAL;

    private int lineCount = -1;
    /**
     * Pixel width the text is wrapped to. It is kept between calls, so a width found earlier is
     * reused when no layout exists yet.
     */
    private int layoutWidth = 0;
    /**
     * Full view width supplied by the caller, padding included. When positive it overrides every
     * other width source.
     */
    private int futureWidth = 0;

    /**
     * Emoji settings passed to EmojiconHandler.addEmojis on every render. The Context-only
     * constructor sets the size from the text size and uses baseline alignment, since it reads no
     * attributes.
     */
    private int emojiSize;
    private int emojiAlignment;
    private int emojiAdjust = 0;
    private int emojiMaxCount = -1;
    private boolean emojiAnimated = false;
    private int originalTextSize;

    public ExpandableTextView(Context context) {
        super(context);
        originalTextSize = (int)getTextSize();
        emojiSize = originalTextSize;
        emojiAlignment = DynamicDrawableSpan.ALIGN_BASELINE;
        initView();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initView();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

        if (ta == null) {
            return;
        }

        int n = ta.getIndexCount();

        // Each index from getIndex is matched against fixed positions in the ExpandableTextView
        // styleable array, so reordering that array changes which field each value lands in.
        // Attributes not present keep the field initializers' values.
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            if (attr == 5) {
                this.maxLines = ta.getInteger(attr, 2);
            } else if (attr == 0) {
                this.ellipsisText = ta.getString(attr);
            } else if (attr == 6) {
                this.expandText = ta.getString(attr);
            } else if (attr == 10) {
                this.shrinkText = ta.getString(attr);
            } else if (attr == 1) {
                this.collapseOnStart = ta.getBoolean(attr, false);
            } else if (attr == 9) {
                this.showExpandHint = ta.getBoolean(attr, true);
            } else if (attr == 13) {
                this.allowShrink = ta.getBoolean(attr, true);
            } else if (attr == 7) {
                this.expandTextColor = ta.getInteger(attr, 0xff3498db);
            } else if (attr == 11) {
                this.shrinkTextColor = ta.getInteger(attr, 0xffe74c3c);
            } else if (attr == 8) {
                this.expandBackgroundColor = ta.getInteger(attr, 0x55999999);
            } else if (attr == 12) {
                this.shrinkBackgroundColor = ta.getInteger(attr, 0x55999999);
            } else if (attr == 4) {
                this.expandState = ta.getInteger(attr, 0);
            } else if (attr == 2) {
                this.expandSpacer = ta.getString(attr);
            } else if (attr == 3) {
                this.shrinkSpacer = ta.getString(attr);
            }
        }
        ta.recycle();

        // Emoji settings come from a second styled-attribute read against the emojicon library's
        // styleable. The emoji size defaults to the current text size.
        originalTextSize = (int)getTextSize();
        TypedArray a = getContext().obtainStyledAttributes(attrs, io.github.rockerhieu.emojicon.R.styleable.Emojicon);

        emojiSize = (int)a.getDimension(1, getTextSize());
        emojiAlignment = a.getInt(0, DynamicDrawableSpan.ALIGN_BASELINE);
        emojiAdjust = a.getInteger(3, 0);
        emojiMaxCount = a.getInteger(2, -1);
        emojiAnimated = a.getBoolean(4, false);
        a.recycle();

    }

    private void initView() {
        // One span instance serves both the expand and the shrink hint, and clicking it toggles
        // the state.
        clickableSpan = new ColoredClickableSpan(
                ContextCompat.getColor(getContext(),R.color.color_1a88ee),
                ContextCompat.getColor(getContext(),R.color.color_1a88ee),
                ContextCompat.getColor(getContext(),R.color.transparent),
                ContextCompat.getColor(getContext(),R.color.transparent)
        ) {

            @Override
            public void onSpanClick(View view) {
                toggleExpand();
            }
        };

        setNeedForceEventToParent(true);

        initSpanTouch();

        // Defaults are applied after readAttributes, so XML values win. An empty string attribute
        // also falls back to the default.
        if (TextUtils.isEmpty(ellipsisText)) {
            ellipsisText = "..";
        }

        if (TextUtils.isEmpty(expandText)) {
            expandText = getResources().getString(R.string.to_expand_hint);
        }

        if (TextUtils.isEmpty(shrinkText)) {
            shrinkText = getResources().getString(R.string.to_shrink_hint);
        }

        // Before the first layout the width may be unknown, so the text is shown whole. After the
        // first global layout the listener removes itself and re-applies fullText, so truncation
        // can use the measured width. This also sets bufferType to SPANNABLE.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        if (getViewTreeObserver().isAlive()) {
                            getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            setText(fullText, TextView.BufferType.SPANNABLE);
                        }
                    }
                });

    }

    /**
     * Flips the state, notifies the listener after the state has changed, then redraws with the
     * buffer type from the last setText.
     */
    final void toggleExpand() {
        switch (expandState) {
            case 0:
                expandState = 1;
                if (expandListener != null) {
                    expandListener.onExpand(this);
                }
                break;
            case 1:
                expandState = 0;
                if (expandListener != null) {
                    expandListener.onShrink(this);
                }
                break;
        }
        applyEmojiText(getNewTextByConfig(), bufferType);
    }

    /**
     * Builds the text to display from fullText and expandState. It returns fullText unchanged when
     * the text is empty, when no width is known, when the text fits in maxLines, or when expanded
     * with allowShrink false.
     */
    final CharSequence getNewTextByConfig() {
        if (TextUtils.isEmpty(fullText)) {
            return fullText;
        }

        layout = getLayout();
        if (layout != null) {
            layoutWidth = layout.getWidth();
        }

        // Falls back first to the view width and then to futureWidth, minus padding. If both are
        // zero the text is returned whole, which the one-shot global layout listener later
        // corrects.
        if (layoutWidth <= 0) {
            if (getWidth() == 0) {
                if (futureWidth == 0) {
                    return fullText;
                } else {
                    layoutWidth =
                            futureWidth
                                    - getPaddingLeft()
                                    - getPaddingRight();
                }
            } else {
                layoutWidth =
                        getWidth()
                                - getPaddingLeft()
                                - getPaddingRight();
            }
        }

        // A positive futureWidth overrides any measured width. For example, futureWidth 1080 with
        // 16 px of padding on each side gives a layout width of 1048 px.
        if(futureWidth > 0){
            layoutWidth = futureWidth -
                    getPaddingLeft() -
                    getPaddingRight();
        }

        textPaint = getPaint();
        lineCount = -1;

        switch (expandState) {
            case 0: {
                layout =
                        new DynamicLayout(
                                fullText,
                                textPaint,
                                layoutWidth,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0F,
                                0.0F,
                                false);

                // The line count is taken on the full text, so the decision to truncate ignores
                // any hint already shown.
                lineCount = layout.getLineCount();
                if (lineCount <= maxLines) {
                    return fullText;
                }

                // start and end bound the last line that may be shown, which has index maxLines -
                // 1.
                int end = getValidLayout().getLineEnd(maxLines - 1);
                int start = getValidLayout().getLineStart(maxLines - 1);

                // As a first guess, end moves back by the suffix's character count. For example,
                // with "..", a 1-character spacer and a 4-character hint, end 80 becomes 73. This
                // only applies if the result stays past start.
                int correctedEnd = end - safeLength(ellipsisText) - (showExpandHint ? (safeLength(expandText) + safeLength(expandSpacer)) : 0);

                if(correctedEnd > start){
                    end = correctedEnd;
                }

                int validWidth = getValidLayout().getWidth();
                int paintWidth = (int) (textPaint.measureText(
                        fullText.subSequence(start, end).toString()) + 0.5);

                // result is the free pixel room left on the last line after the text from start to
                // end. validWidth is the DynamicLayout's width, because layout was just
                // reassigned.
                int result = validWidth - paintWidth;

                Integer offset = 0;
                // Pixel width of the ellipsis plus, when shown, the spacer and hint that must fit
                // into that room.
                float widthInRange =
                        textPaint.measureText(
                                nullToEmpty(ellipsisText) + (showExpandHint ? (nullToEmpty(expandText) + nullToEmpty(expandSpacer)) : ""));

                // Grow case. With 150 px free and a 90 px suffix, characters after end are added
                // one at a time until they measure at least 60 px or the text runs out. offset -=
                // 1 then drops the character that crossed the limit.
                if (result > widthInRange) {
                    do {
                        offset += 1;
                        if (end + offset > fullText.length()) {
                            break;
                        }
                        CharSequence subtext = fullText.subSequence(end, end + offset);
                        paintWidth = (int) (textPaint.measureText(subtext.toString()) + 0.5);
                    }
                    while (result > widthInRange + paintWidth);

                    offset -= 1;

                    end += offset;
                } else {
                    // Shrink case. With 80 px free and a 90 px suffix, characters before end are
                    // removed until they measure at least 10 px, or until end would reach start.
                    paintWidth = 0;
                    while (result + paintWidth < widthInRange) {
                        offset -= 1;
                        if (end + offset <= start) {
                            break;
                        }
                        int endpos = end + offset;
                        CharSequence subtext = fullText.subSequence(endpos, end);
                        paintWidth = (int) (textPaint.measureText(subtext.toString()) + 0.5);

                    }

                    end += offset;
                }

                // Trailing newlines are stripped so the ellipsis and hint stay on the last kept
                // line instead of starting a new one.
                String newText = trimTrailingNewlines(fullText.subSequence(0, end));

                SpannableStringBuilder ssb = new SpannableStringBuilder(newText)
                        .append(ellipsisText);

                if (showExpandHint) {
                    ssb.append(nullToEmpty(expandSpacer) + nullToEmpty(expandText));
                    // Only the hint characters carry the click span, not the ellipsis or the
                    // spacer.
                    ssb.setSpan(clickableSpan, ssb.length() - safeLength(expandText), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                return ssb;
            }
            case 1: {
                // With shrinking disabled, the expanded state shows the plain text with no shrink
                // hint.
                if (!allowShrink) {
                    return fullText;
                }

                layout =
                        new DynamicLayout(
                                fullText,
                                textPaint,
                                layoutWidth,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0F,
                                0.0F,
                                false);

                lineCount = layout.getLineCount();
                if (lineCount <= maxLines) {
                    return fullText;
                }

                // Expanded text keeps all of fullText and appends the spacer and shrink hint. Only
                // the hint is clickable.
                SpannableStringBuilder ssb = new SpannableStringBuilder(fullText)
                        .append(shrinkSpacer)
                        .append(shrinkText);

                ssb.setSpan(clickableSpan, ssb.length() - safeLength(shrinkText), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                return ssb;
            }
        }

        return fullText;
    }

    private Layout getValidLayout() {
        // Prefers the DynamicLayout built for measuring, and falls back to the view's own layout.
        return layout != null ? layout : getLayout();
    }

    public int getExpandState() {
        return expandState;
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public interface ExpandListener {

        void onExpand(final ExpandableTextView view);

        void onShrink(final ExpandableTextView view);

    }

    public void setFutureTextViewWidth(int width) {
        futureWidth = width;
    }

    /**
     * Stores the caller's text and buffer type, then shows the rebuilt text. TextView's
     * single-argument setText also routes here.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        this.fullText = text;
        bufferType = type;
        applyEmojiText(getNewTextByConfig(), type);
    }

    /**
     * Only sets the state. The displayed text changes on the next setText, and no listener is
     * notified. collapse behaves the same way.
     */
    public void expand() {
        expandState = 1;
    }

    public void collapse() {
        expandState = 0;
    }

    /*
    Sets the width to lay out with and the expand state before setting the text.
     */
    public void bindText(CharSequence text, int width, int state) {
        futureWidth = width;
        expandState = state;
        // The single-argument setText passes through the overridden two-argument version, so the
        // width and state set above take effect.
        setText(text);
    }

    /**
     * Non-empty text is copied into a SpannableStringBuilder so emoji spans can be added without
     * touching the caller's text. Empty or null text passes through unchanged.
     */
    private void applyEmojiText(CharSequence text, BufferType type) {
        CharSequence newText;
        if (!TextUtils.isEmpty(text)) {
            newText = new SpannableStringBuilder(text);
            EmojiconHandler.addEmojis(getContext(), (Spannable)newText, emojiSize, emojiAlignment, originalTextSize, emojiAdjust, emojiMaxCount, emojiAnimated);
        } else {
            newText = text;
        }
        // super.setText bypasses the override, so fullText is not replaced by the truncated copy.
        super.setText(newText, type);
    }

    /**
     * nullToEmpty and safeLength treat a null string as empty, so the width arithmetic does not
     * throw and concatenation never inserts "null".
     */
    private String nullToEmpty(String _string){
        return _string == null ? "" : _string;
    }

    private int safeLength(String text){
        if(text == null)
            return 0;
        return text.length();
    }

    /**
     * Removes every trailing newline. For example, "abc\n\n" becomes "abc".
     */
    private String trimTrailingNewlines(CharSequence charSequence) {
        String txt = charSequence.toString();
        while(txt.endsWith("\n")){
            txt = txt.substring(0,txt.length() - 1);
        }
        return txt;
    }
}
