/* Stand-in for CameraLibrary (com.cjt2325.cameralibrary), which no registry serves: only the members this app calls. */
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
