/*
 * Reads the stored URL configuration back from user preferences by parsing its JSON into a
 * UrlConfigBean.
 */
package com.valvaza.news.mctutils;

import com.valvaza.news.mctbase.UrlConfigBean;

public class UrlConfigLoader {
    /**
     * Computed once when the class loads, so AppUtils' application context must already be
     * available before this class is touched.
     */
    public static final String appUrlFile = AppUtils.getAppContext().getFilesDir() + "app_url.text";

    public UrlConfigLoader() {
    }

    public static UrlConfigBean loadUrlConfig() {
        // Any exception during reading or parsing is printed and turned into a null result, so
        // callers must check for null.
        try {
            return JsonUtils.fromJsonClass(SharedPrefUtils.getUserString(AppUtils.getAppContext(), "url_config_json"), UrlConfigBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
