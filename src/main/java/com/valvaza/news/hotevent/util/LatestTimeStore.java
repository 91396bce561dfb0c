/*
 * Reads and writes a "latest time" string in user shared preferences, with a separate key for each
 * language. A value saved under one language is not seen after the language changes. Both methods
 * use the same mapping from language to key.
 */
package com.valvaza.news.hotevent.util;

import android.content.Context;

import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

public class LatestTimeStore {
    public static String getLatestTime(Context context) {
        // zh-Hans maps to the _c key and en-US to the _e key. Any other language string, including
        // an unknown one, falls through to the _k key.
        if (LanguageUtils.getLanguage().equals("zh-Hans")) {
            return SharedPrefUtils.getUserString(context, "activity_latest_time_c");
        } else if (LanguageUtils.getLanguage().equals("en-US")) {
            return SharedPrefUtils.getUserString(context, "activity_latest_time_e");
        } else {
            return SharedPrefUtils.getUserString(context, "activity_latest_time_k");
        }
    }

    /**
     * This must choose the key the same way getLatestTime does, or a saved value would be read
     * back from a different key.
     */
    public static void setLatestTime(Context context, String latestTime) {
        if (LanguageUtils.getLanguage().equals("zh-Hans")) {
            SharedPrefUtils.saveUserString(context, "activity_latest_time_c", latestTime);
        } else if (LanguageUtils.getLanguage().equals("en-US")) {
            SharedPrefUtils.saveUserString(context, "activity_latest_time_e", latestTime);
        } else {
            SharedPrefUtils.saveUserString(context, "activity_latest_time_k", latestTime);
        }
    }
}
