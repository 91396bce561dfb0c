package com.valvaza.news.mctutils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.LocaleContextWrapper;

import java.util.Locale;

public class LanguageUtils {

    /**
     * A saved "lan_code" wins over the device locale. Any code other than km, zh or en falls back
     * to "km-KH", so only these three values are ever returned.
     */
    public static String getLanguageCode() {
        String lan_code = SharedPrefUtils.getNoClearString(AppUtils.getAppContext(), "lan_code");
        String country = "";
        if (TextUtils.isEmpty(lan_code)) {
            String language = Locale.getDefault().getLanguage();
            switch (language) {
                case "km":
                    country = "km-KH";
                    break;
                case "zh":
                    country = "zh-Hans";
                    break;
                case "en":
                    country = "en-US";
                    break;
                default:
                    country = "km-KH";
                    break;
            }
        }
        else {
            switch (lan_code) {
                case "km":
                    country = "km-KH";
                    break;
                case "zh":
                    country = "zh-Hans";
                    break;
                case "en":
                    country = "en-US";
                    break;
                default:
                    country = "km-KH";
                    break;
            }
        }
        return country;
    }

    /**
     * Indices: 1 Chinese, 2 Khmer, 3 English; unknown codes give 2. This mapping must stay in step
     * with getLanguageCode and the checks below.
     */
    public static int getLanguageIndex() {
        String lan_code = SharedPrefUtils.getNoClearString(AppUtils.getAppContext(), "lan_code");
        int country = 2;
        if (TextUtils.isEmpty(lan_code)) {
            String language = Locale.getDefault().getLanguage();
            switch (language) {
                case "km":
                    country = 2;
                    break;
                case "zh":
                    country = 1;
                    break;
                case "en":
                    country = 3;
                    break;
                default:
                    country = 2;
                    break;
            }
        }
        else {
            switch (lan_code) {
                case "km":
                    country = 2;
                    break;
                case "zh":
                    country = 1;
                    break;
                case "en":
                    country = 3;
                    break;
                default:
                    country = 2;
                    break;
            }
        }
        return country;
    }

    public static int getLanguageType() {
        return getLanguageIndex();
    }

    public static int getCurrentLanguage() {
        return getLanguageIndex();
    }

    public static String getLanguage() {
        return getLanguageCode();
    }

    public static String getDefaultLanguage() {
        return getLanguageCode();
    }

    public static String getLanguageSuffix() {
        return getLanguageCode();
    }

    public static boolean isKhmer() {
        return (getLanguageIndex() == 2);
    }
    public static boolean isChinese() { return (getLanguageIndex() == 1); }
    public static boolean isEnglish() {
        return (getLanguageIndex() == 3);
    }

    /**
     * Reads only the device locale and ignores a saved "lan_code".
     */
    public static boolean isChineseLocale() {
        return Locale.getDefault().getLanguage().equals("zh");
    }

    public static void applyLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KITKAT on, the application context is replaced with the locale-wrapped one.
            BaseApplication.setAppContext(LocaleContextWrapper.wrap(BaseApplication.getAppContext()));
        }
        else {
            LocaleContextWrapper.wrap(BaseApplication.getAppContext());
        }
    }

    public static void refreshLocale() {
        applyLanguage();
    }

    /**
     * Looks the name up in the Chinese, then Khmer, then English array and returns the entry at
     * the same index in the current language's array, so the three arrays must align by index. A
     * name not found, or found at index 0, yields index 0; within one array the last match wins.
     * The result is also stored through MemberInfo. A null name throws.
     */
    public static String localizeProvince(Context context, String thisProvince) {
        String[] chineseProvinces = context.getResources().getStringArray(R.array.provinces_chinese);
        String[] cambodiaProvinces = context.getResources().getStringArray(R.array.provinces_cambodia);
        String[] englishProvinces = context.getResources().getStringArray(R.array.provinces_english);
        int correspondPos = 0;

        for (int i = 0; i < chineseProvinces.length; i++) {
            if (thisProvince.equals(chineseProvinces[i])) {
                correspondPos = i;
            }
        }
        if (correspondPos == 0) {
            for (int i = 0; i < cambodiaProvinces.length; i++) {
                if (thisProvince.equals(cambodiaProvinces[i])) {
                    correspondPos = i;
                }
            }
        }
        if (correspondPos == 0) {
            for (int i = 0; i < englishProvinces.length; i++) {
                if (thisProvince.equals(englishProvinces[i])) {
                    correspondPos = i;
                }
            }
        }

        String province = "";
        if (LanguageUtils.getLanguageIndex() == 1) {
            province = chineseProvinces[correspondPos];
        }
        else if (LanguageUtils.getLanguageIndex() == 2) {
            province = cambodiaProvinces[correspondPos];
        }
        else {
            province = englishProvinces[correspondPos];
        }
        MemberInfo.setProvinceName(province);
        return province;
    }

}
