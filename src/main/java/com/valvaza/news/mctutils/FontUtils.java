package com.valvaza.news.mctutils;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Sizes the texts of lists and detail pages by the reading font size chosen in the settings
 * (level 1 small to 4 largest, stored as "font_size"): each kind of text has a size at level 1
 * and grows by 2 sp per level.
 */
public class FontUtils {
    private static final int TITLE = 16;
    private static final int SUMMARY = 13;
    private static final int CONTENT = 14;
    private static final int LABEL = 12;
    private static final int NAME = 13;

    private static void setSize(TextView textView, int smallSize, int level) {
        int clamped = Math.max(1, Math.min(4, level));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize + 2 * (clamped - 1));
    }

    public static void applyTitleFontSize(TextView textView, int level) { setSize(textView, TITLE, level); }
    public static void setTitleTextSize(TextView textView, int level) { setSize(textView, TITLE, level); }
    public static void setTextSize(TextView textView, int level) { setSize(textView, TITLE, level); }

    public static void applySummaryFontSize(TextView textView, int level) { setSize(textView, SUMMARY, level); }

    public static void applyFont(TextView textView, int level) { setSize(textView, CONTENT, level); }
    public static void applyFontSize(TextView textView, int level) { setSize(textView, CONTENT, level); }
    public static void apply(TextView textView, int level) { setSize(textView, CONTENT, level); }
    public static void setContentTextSize(TextView textView, int level) { setSize(textView, CONTENT, level); }
    public static void setHouseContentTextSize(TextView textView, int level) { setSize(textView, CONTENT, level); }
    public static void setContentTextStyle(TextView textView, int level) { setSize(textView, CONTENT, level); }
    public static void setCommentTextStyle(TextView textView, int level) { setSize(textView, CONTENT, level); }

    public static void setLabelTextStyle(TextView textView, int level) { setSize(textView, LABEL, level); }

    public static void setNameTextStyle(TextView textView, int level) { setSize(textView, NAME, level); }
    public static void setSellerNameTextSize(TextView textView, int level) { setSize(textView, NAME, level); }
}
