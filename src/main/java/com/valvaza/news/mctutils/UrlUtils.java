/*
 * Builds web page URLs: some from the H5 base URL with a leading-slash path, others from the root
 * API URL with no separator, which is correct only if that root ends with a slash.
 */
package com.valvaza.news.mctutils;

import android.content.Context;

import com.valvaza.news.mctbase.UrlManager;

public class UrlUtils {
	
	public static String getReleaseMapUrl(Context context) {
		// E.g. with code zh-Hans in dark mode this gives
		// ".../map/releaseMap?lan=zh-Hans&is_night=night".
		String param1 = "?lan=" + LanguageUtils.getLanguageCode();
		boolean isNightMode = FontUtils2.isDarkMode(context);
		String param2 = "&is_night=" + (isNightMode ? "night" : "day");
		return UrlManager.getInstance().getH5Url() + "/map/releaseMap" + param1 + param2;
	}
	
	public static String getProtocolUrl() {
		return UrlManager.getInstance().getH5Url() + "/protocol";
	}

	public static String getPrivacyPolicyUrl() {
		return UrlManager.getInstance().getH5Url() + "/privacy-policy";
	}

    public static String getGoldCoinRuleUrl() {
        return UrlManager.getInstance().getH5Url() + "/integral/rule/goldCoinRule";
    }
	
	public static String getUserProtocolUrl() {
		return UrlManager.getInstance().getRootApiUrl() + "static/user_protocol";
	}

	public static String getAboutUsUrl() {
		return UrlManager.getInstance().getRootApiUrl() + "static/about_us";
	}

}
