package com.valvaza.news.mctbase.widget.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Switches the status bar icons between dark (for light pages) and light (for dark pages).
 * Android before 6.0 keeps its light icons.
 */
public class StatusBarDarkMode {

    public static void setStatusBarDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setDarkMode(Activity activity) {
        setStatusBarDarkMode(activity);
    }
}
