package com.valvaza.news.mctutils;

import android.content.Context;

public class NavigationBgCache {

    /**
     * Process-wide static fields: they start as null and are lost when the process dies.
     */
    public static String zhText;
    public static String kmText;
    public static String enText;

    public static void setTexts(String zhText, String kmText, String enText) {
        NavigationBgCache.zhText = zhText;
        NavigationBgCache.kmText = kmText;
        NavigationBgCache.enText = enText;
    }

    /**
     * getLanguageCode returns only these three codes; a text never passed to setTexts comes back
     * null.
     */
    public static String getLocalizedText(Context context) {
        if (LanguageUtils.getLanguageCode().equals("km-KH")) {
            return kmText;
        } else if (LanguageUtils.getLanguageCode().equals("zh-Hans")) {
            return zhText;
        } else if (LanguageUtils.getLanguageCode().equals("en-US")) {
            return enText;
        } else {
            return "";
        }
    }

    public static String getHomeHeadPic(Context context) {
        return SharedPrefUtils.getStringWithSuffix(context, "home_head_pic_");
    }
}
