package com.valvaza.news.share2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.socks.library.KLog;

import java.net.URLEncoder;

public class LineShareUtils {

    /**
     * An empty link is replaced by the default site URL.
     */
    public static void shareToLine(Context context, String title, String text, String link) {
        String url = TextUtils.isEmpty(link) ? "https://news.example" : link;

        try {
            Uri uri = Uri.parse("line://msg/text/" + URLEncoder.encode(url, "UTF-8"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
