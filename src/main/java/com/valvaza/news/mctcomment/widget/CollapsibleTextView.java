/*
 * Shows text with emoji spans and can cut it to a set number of lines ending in a tappable suffix,
 * or show it in full ending in a different suffix. The untrimmed text lives in fullText;
 * setFullString and setCollapsedLines store or keep it, set pendingCollapse and display it whole,
 * and the next onLayout that finds more lines than collapsedLines calls applySuffix once.
 * applySuffix trims fullText to fit, attaches spans to the suffix and posts the result for
 * display. The other setters rerun applySuffix with the current expanded state, and setText adds
 * emoji spans to any non-empty text.
 */
package com.valvaza.news.mctcomment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.socks.library.KLog;
import com.valvaza.news.mctbase.widget.textview.QMUISpanTouchFixTextView;

import io.github.rockerhieu.emojicon.EmojiconHandler;
import io.github.rockerhieu.emojicon.R;

/**
 * 可折叠文本
 */
public class CollapsibleTextView extends QMUISpanTouchFixTextView {
    View.OnClickListener clickListener;

    private int suffixColor = Color.BLUE;

    private int collapsedLines = 1;

    private String collapsedText = " Show All";
    private String expandedText = " Hide";
    private int textSize, emojiAlignment, emojiSize;
    boolean suffixTrigger = false;

    OnExpandStateListener collapsibleListener;

    /**
     * Original text before any trimming or suffix; setText does not change it, so applySuffix
     * always starts from the full string.
     */
    private CharSequence fullText;
    /**
     * Set when new text or a new line count arrives; cleared only by an onLayout that finds more
     * lines than collapsedLines, so short text keeps it set and every later layout checks again.
     */
    private boolean pendingCollapse = false;

    boolean expanded = false, collapsible = false;

    private int emojiSpacing = 0;
    private int emojiLimit = -1;
    private boolean useSystemDefault = false;

    public interface OnExpandStateListener {
        void onExpandStateChanged(boolean expanded);
    }

    private View.OnClickListener toggleClickListener = new CollapsibleClickListener(this);
    ClickableSpan expandSpan = new ExpandToggleSpan(this);

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indexes 0 to 4 of the CollapsibleTextView styleable give line count, collapsed text,
        // expanded text, suffix color and trigger flag, with the defaults below when missing or
        // empty.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.valvaza.news.R.styleable.CollapsibleTextView, defStyleAttr, 0);
        suffixColor = a.getColor(3, Color.BLUE);
        collapsedLines = a.getInt(0, 1);
        collapsedText = a.getString(1);
        if (TextUtils.isEmpty(collapsedText)) {
            collapsedText = " Show All";
        }
        expandedText = a.getString(2);
        if (TextUtils.isEmpty(expandedText)) {
            expandedText = " Hide";
        }
        suffixTrigger = a.getBoolean(4, false);
        a.recycle();
        // Text set from XML during super construction becomes the initial fullText.
        fullText = getText() == null ? null : getText().toString();
        init();
        setNeedForceEventToParent(true);
        textSize = (int) getTextSize();
        // Without attributes the emoji size follows the text size; otherwise it comes from the
        // Emojicon styleable, defaulting to the text size.
        if (attrs == null) {
            emojiSize = (int) getTextSize();
        } else {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            emojiSize = (int) ta.getDimension(1, getTextSize());
            emojiAlignment = ta.getInt(0, 1);
            emojiSpacing = ta.getInteger(3, 0);
            emojiLimit = ta.getInteger(2, -1);
            useSystemDefault = ta.getBoolean(4, false);

            ta.recycle();
        }
        // The super constructor set the XML text before these fields were read, so setting it
        // again adds emoji spans with the loaded size and options.
        setText(getText());
    }

    private void init() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Line counts are only known after layout, so trimming waits until here.
        if (pendingCollapse) {
            int lineCount = getLineCount();
            if (lineCount > collapsedLines) {
                pendingCollapse = false;
                applySuffix(expanded);
            }
        }
    }
    //------------------------------属性设置--------------------------------------------------------

    public void setCollapsedLines(int collapsedLines) {
        // A new line count re-displays the full text and defers trimming to the next layout.
        this.collapsedLines = collapsedLines;
        pendingCollapse = true;
        setText(fullText);
    }

    public void setCollapsedText(String collapsedText) {
        this.collapsedText = collapsedText;
        applySuffix(expanded);
    }

    public void setExpandedText(String expandedText) {
        this.expandedText = expandedText;
        applySuffix(expanded);
    }

    public void setFullString(CharSequence fullText) {
        // Stores the text as the untrimmed source and shows it whole until the next layout trims
        // it.
        this.fullText = fullText;
        pendingCollapse = true;
        setText(this.fullText);
    }

    public void setSuffixColor(int suffixColor) {
        this.suffixColor = suffixColor;
        applySuffix(expanded);
    }

    public void setSuffixTrigger(boolean suffixTrigger) {
        this.suffixTrigger = suffixTrigger;
        applySuffix(expanded);
    }

    public void setExpanded(boolean expanded) {
        // Rebuilds only on an actual change of state.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            applySuffix(expanded);
        }
    }

    public void setOnCollapsibleTextViewListener(OnExpandStateListener listener) {
        collapsibleListener = listener;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        //执行父TextView的setText()方法，否则无法显示文字
        if (!TextUtils.isEmpty(text)) {
            // Empty or null text skips emoji handling and goes straight to the super call.
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
            EmojiconHandler.addEmojis(getContext(), spannable, emojiSize, emojiAlignment, textSize, emojiSpacing, emojiLimit, useSystemDefault);
            text = spannable;
        }
        super.setText(text, type);
    }

    public void setEmojiconSize(int pixels) {
        // Setting getText again goes through the overridden setText, which redraws emoji spans at
        // the new size.
        emojiSize = pixels;
        super.setText(getText());
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        // Only stored; takes effect from the next setText.
        this.useSystemDefault = useSystemDefault;
    }

    public int getCollapsedLines() {
        return collapsedLines;
    }

    public String getCollapsedText() {
        return collapsedText;
    }

    public String getExpandedText() {
        return expandedText;
    }

    public int getSuffixColor() {
        return suffixColor;
    }
//---------------------------------end---------------------------------------

    final void applySuffix(boolean expanded) {
        // Nothing to trim or suffix when no full text has been set.
        if (TextUtils.isEmpty(fullText)) {
            return;
        }
        String text = fullText.toString();
        String applySuffix;
        if (expanded) {
            applySuffix = expandedText;
        } else {
            applySuffix = collapsedText;
            // A line count below 1 throws instead of trimming.
            if (collapsedLines - 1 < 0) {
                throw new RuntimeException("CollapsedLines must equal or greater than 1");
            }
            int textEndIndex;
            //当没有进行TextView的measure与layout时，会获取不到Line
            try {
                // Before the first layout getLayout returns null and the call throws, so half the
                // text length is used as the guess.
                textEndIndex = getLayout().getLineEnd(collapsedLines - 1);
            } catch (Exception e) {
                textEndIndex = text.length() / 2;
            }
            // Moves the cut back by the suffix length minus one: line end 40 with the 9-char "
            // Show All" gives 40 - 9 - 1 + 2 = 32; a result of 0 or less keeps the line end, and
            // the cut never exceeds the text length.
            int shiftedEndIndex = textEndIndex - applySuffix.length() - 1 + 2;
            textEndIndex = shiftedEndIndex > 0 ? shiftedEndIndex : textEndIndex;
            textEndIndex = textEndIndex > text.length() ? text.length() : textEndIndex;
            final TextPaint paint = getPaint();
            // Available width is the content width times the line count, e.g. 500 measured minus
            // 20 of padding over 2 lines gives 960 px.
            final int width = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * collapsedLines;

            try {
                // Drops one character at a time until text plus suffix fits; on any exception here
                // the error is logged and the untrimmed text is kept.
                while (paint.measureText(text.substring(0, textEndIndex) + applySuffix) > width) {
                    textEndIndex--;
                }
                text = text.substring(0, textEndIndex);
            } catch (Exception e) {
                KLog.e(e);
            }
        }

        SpannableString modified = new SpannableString(text + applySuffix);
        // With suffixTrigger an extra span covers the suffix, inclusive at its start; the
        // ShrinkSpan below is added in every case over the same range.
        if (suffixTrigger) {
            modified.setSpan(
                    new ExpandSpan(this, ContextCompat.getColor(getContext(), com.valvaza.news.R.color.comment_text_blue),
                            ContextCompat.getColor(getContext(), com.valvaza.news.R.color.comment_text_blue),
                            ContextCompat.getColor(getContext(), com.valvaza.news.R.color.transparent),
                            ContextCompat.getColor(getContext(), com.valvaza.news.R.color.transparent)),
                    text.length(),
                    text.length() + applySuffix.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        modified.setSpan(
                new ShrinkSpan(this, ContextCompat.getColor(getContext(), com.valvaza.news.R.color.comment_text_blue),
                        ContextCompat.getColor(getContext(), com.valvaza.news.R.color.comment_text_blue),
                        ContextCompat.getColor(getContext(), com.valvaza.news.R.color.transparent),
                        ContextCompat.getColor(getContext(), com.valvaza.news.R.color.transparent)),
                text.length(),
                text.length() + applySuffix.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );


        // Display is posted rather than set inline, since onLayout calls this method; the text
        // then changes after the current layout pass.
        post(new SetTextRunnable(this, modified));
    }

    /**
     * Click listeners passed in from outside are dropped; the method stores nothing.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
    }
}
