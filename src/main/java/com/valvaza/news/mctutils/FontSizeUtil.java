package com.valvaza.news.mctutils;

import android.content.Context;

/**
 * The reading font size chosen in the settings ("font_size", 1 small to 4 largest), as the web
 * pages take it.
 */
public class FontSizeUtil {

    public static String getFontSize(Context context) {
        return String.valueOf(SharedPrefUtils.getNoClearInt(context, "font_size", 1));
    }
}
