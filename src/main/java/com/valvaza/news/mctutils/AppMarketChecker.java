package com.valvaza.news.mctutils;

import android.content.Context;

import com.socks.library.KLog;

public class AppMarketChecker {
    public static String getChannel(){
        return ActivityNavigator.getChannel(AppUtils.getAppContext());
    }
    /**
     * The "Valvaza" and "home" channels always enable the mode. Other channels read the stored flag,
     * default false, which is also the fallback if reading the channel throws.
     */
    public static boolean isNewsModeEnabled (Context context) {
        try {
            return !ActivityNavigator.getChannel(context).equals("Valvaza")
                    && !ActivityNavigator.getChannel(context).equals("home")
                    ? SharedPrefUtils.getNoClearBoolean(context, "is_show_news_model", false) : true;
        } catch (Exception e) {
            KLog.e(e);
            return SharedPrefUtils.getNoClearBoolean(context, "is_show_news_model", false);
        }
    }

    public static boolean isOfficialChannel(Context context) {
        return ActivityNavigator.getChannel(context).equals("Valvaza");
    }
}
