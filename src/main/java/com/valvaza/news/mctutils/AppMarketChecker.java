package com.valvaza.news.mctutils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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

    /**
     * True when an app store can open this app's market page.
     */
    public static boolean hasAppMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * True for the builds released through an app store, i.e. all but the app's own "Valvaza" and
     * "home" channels: they update through the store instead of downloading the apk.
     */
    public static boolean isMarketChannel(String channel) {
        return !"Valvaza".equals(channel) && !"home".equals(channel);
    }
}
