/*
 * In dark mode, fills the view's background with a fixed dark colour; otherwise it leaves the
 * background unchanged.
 */
package com.valvaza.news.mctutils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * 皮肤相关工具类
 */

public class ThemeUtils {


    /**
     * 夜间模式下为视图设置深色背景
     *
     * @param context 上下文
     * @param view    需要设置背景的视图
     */
    public static void applyNightBackground(Context context, View view) {
        boolean isNightMode = FontUtils2.isDarkMode(context);
        if (isNightMode) {
            view.setBackgroundColor(Color.parseColor("#3a3a3a"));
        }
    }
}
