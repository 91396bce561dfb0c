/*
 * Puts text on the system clipboard as a plain-text clip with an empty label, replacing the
 * current primary clip.
 */
package com.valvaza.news.mctutils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板工具类
 */
public class ClipboardUtils {


    /**
     * 复制到剪切板
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", text);
        cmb.setPrimaryClip(clip);
    }

}
