/*
 * Builds a context whose resources use one of three supported locales and a font scale of 1. The
 * language comes from the saved lan_code preference, or from the system default language when that
 * is empty. km, zh and en map to km-KH, zh-CN and en-US, and any other code falls back to km-KH.
 * wrap applies the locale with calls chosen by API level, pushes the configuration into the
 * resulting resources and returns them in a plain ContextWrapper.
 */
package com.valvaza.news.mctbase;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.valvaza.news.mctutils.SharedPrefUtils;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    /**
     * Creates a wrapper with no base context; wrap never uses it and returns a plain
     * ContextWrapper instead.
     */
    protected LocaleContextWrapper() {
        super(null);
    }

    public static ContextWrapper wrap(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        String langCode = SharedPrefUtils.getNoClearString(context, "lan_code");
        Locale sysLocale;
        // TextUtils.isEmpty treats null and "" alike. Examples: no saved code on a French system
        // gives km-KH; a saved zh gives zh-CN whatever the system language.
        if (TextUtils.isEmpty(langCode)) {
            String language = Locale.getDefault().getLanguage();
            if ("km".equals(language)) {
                sysLocale = new Locale("km", "KH");
            } else if ("zh".equals(language)) {
                sysLocale = new Locale("zh", "CN");
            } else if ("en".equals(language)) {
                sysLocale = new Locale("en", "US");
            } else {
                sysLocale = new Locale("km", "KH");
            }
        } else {
            if ("km".equals(langCode)) {
                sysLocale = new Locale("km", "KH");
            } else if ("zh".equals(langCode)) {
                sysLocale = new Locale("zh", "CN");
            } else if ("en".equals(langCode)) {
                sysLocale = new Locale("en", "US");
            } else {
                sysLocale = new Locale("km", "KH");
            }
        }
        // API 24 and up sets both the locale list and the process-wide default LocaleList. API 19
        // to 23 sets only the single locale. Older versions create no new context and rely on the
        // locale field below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(sysLocale);
            LocaleList localeList = new LocaleList(sysLocale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context = context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            configuration.setLocale(sysLocale);
            context = context.createConfigurationContext(configuration);
        }

        // Assigned on every API level, so code that reads the deprecated locale field sees the
        // same locale.
        configuration.locale = sysLocale;
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Any non-default font scale is forced to 1 and scaledDensity is recomputed. For example,
        // fontScale 1.3 with density 3 gives scaledDensity 3, so sp text ignores the user's font
        // size setting.
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            dm.scaledDensity = configuration.fontScale * dm.density;
        }

        // Applies the locale and font changes to the resources in use. Below API 19 these are the
        // original context's resources, since no new context was created.
        context.getResources().updateConfiguration(configuration, dm);
        return new ContextWrapper(context);
    }
}
