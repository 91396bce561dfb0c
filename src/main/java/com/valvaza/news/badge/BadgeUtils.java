/*
 * Keeps the launcher icon badge in step with a count stored under "notic_number". incrementBadge
 * raises both by one up to 16, and clearBadge sets both to zero.
 */
package com.valvaza.news.badge;

import android.content.Context;

import com.valvaza.news.mctutils.SharedPrefUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeUtils {
    public static void incrementBadge(Context context) {
        int noClearInt = SharedPrefUtils.getNoClearInt(context, "notic_number", 0);
        // Once the stored count reaches 16, later calls change nothing, so the badge stops at 16.
        if (noClearInt >= 16) {
            return;
        }
        int i = noClearInt + 1;
        ShortcutBadger.applyCount(context, i);
        SharedPrefUtils.saveNoClearInt(context, "notic_number", i);
    }

    public static void clearBadge(Context context) {
        if (SharedPrefUtils.getNoClearInt(context, "notic_number", 0) <= 0) {
            return;
        }
        ShortcutBadger.applyCount(context, 0);
        SharedPrefUtils.saveNoClearInt(context, "notic_number", 0);
    }
}
