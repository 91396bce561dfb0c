/*
 * Sets JPush tags for the device. setLanguageTag replaces the tag set with a language tag plus the
 * app version name, and setVersionTag adds one version tag. Any exception from JPush is swallowed
 * without logging.
 */
package com.valvaza.news.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.valvaza.news.mctutils.AppUtils;

import java.util.HashSet;

public class TagUtils {
    public static void setLanguageTag(Context context, boolean isZhHans) {
        HashSet<String> tags = new HashSet();
        // Any choice other than zhHans is tagged kmKH; there is no separate tag for English.
        tags.add(isZhHans ? "zhHans" : "kmKH");
        // Because setTags replaces the whole set, the version name has to be included here or it
        // would be dropped.
        tags.add(AppUtils.getVersionName(context));
        try {
            JPushInterface.setTags(context, 100, tags);
        } catch (Exception e) {
        }
    }

    public static void setVersionTag(Context context, String version) {
        HashSet<String> tags = new HashSet();
        tags.add(version);
        try {
            // addTags adds to the existing tags, so repeated calls with different versions
            // accumulate.
            JPushInterface.addTags(context, 200, tags);
        } catch (Exception e) {
        }
    }
}
