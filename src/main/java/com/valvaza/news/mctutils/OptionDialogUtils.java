/*
 * Builds and shows a ReleaseExitPopup in one call. The three string resource ids are resolved
 * through AppUtils.getString into the title and the left and right option texts, the two click
 * listeners are attached, and the popup is shown. A new popup is created on every call.
 */
package com.valvaza.news.mctutils;

import android.content.Context;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

public class OptionDialogUtils {

    public static void showReleaseExitPopup(Context context, int titleId,
                                         int leftTextId, int rightTextId,
                                         ReleaseExitPopup.OnLeftOptionClickListener onLeftOptionClickListener,
                                         ReleaseExitPopup.OnRightOptionClickListener onRightOptionClickListener) {
        ReleaseExitPopup releaseExitPopup = new ReleaseExitPopup(context);
        releaseExitPopup.setTexts(AppUtils.getString(titleId), AppUtils.getString(leftTextId), AppUtils.getString(rightTextId));
        releaseExitPopup.setOnLeftOptionClickListener(onLeftOptionClickListener);
        releaseExitPopup.setOnRightOptionClickListener(onRightOptionClickListener);
        releaseExitPopup.show();
    }
}
