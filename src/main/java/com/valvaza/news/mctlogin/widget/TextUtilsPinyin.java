package com.valvaza.news.mctlogin.widget;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Latin spelling of a name for search and index letters: Chinese characters become pinyin (without
 * tone marks) where the platform has the ICU transliterator (Android 10+); other text is returned
 * as it is.
 */
public class TextUtilsPinyin {

    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text);
        }
        return text;
    }
}
