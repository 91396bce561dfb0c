/*
 * Font setup shared with the toast helpers. The language type decides between a Khmer-capable font
 * and Roboto.
 */
package com.valvaza.news.mctutils;

import android.app.Activity;
import android.content.Context;

import com.valvaza.news.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import com.valvaza.news.mctbase.BaseApplication;

public class FontUtils2 {

    /**
     * Sets Calligraphy's default font for the current language and rewraps the app context so
     * views inflated from it get that font. It also cancels and clears AppUtils.toast, which the
     * toast helpers rely on to replace the previous toast.
     */
    public static void initFonts() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getDefaultFontPath())
                .setFontAttrId(R.attr.fontPath)
                .build());
        BaseApplication.setAppContext(CalligraphyContextWrapper.wrap(BaseApplication.getAppContext()));
        if (AppUtils.toast != null) {
            AppUtils.toast.cancel();
            AppUtils.toast = null;
        }
    }

    public static String getDefaultFontPath() {
        int languageType = LanguageUtils.getLanguageType();
        // Language types 2 and 3 use Hanuman; every other type, including unknown ones, uses
        // Roboto.
        return languageType == 2 || languageType == 3 ? "fonts/Hanuman.ttf" : "fonts/Roboto-Regular.ttf";
    }

    public static void attachActivity(Activity activity){
    }

    public static boolean isDarkMode(Context context) {
        return false;
    }
}
