/*
 * Maps the DEV, TEST, PREVIEW and RELEASE keys to host URLs without a trailing slash, all over
 * plain http.
 */
package com.valvaza.news.mctbase;

import java.util.HashMap;

final class ShareNewsUrls extends HashMap<String, String>{
    ShareNewsUrls() {
        super();
        put("DEV", "http://task.t.newsapp.example");
        put("TEST", "http://gzsharenews.newsapp.example:818");
        put("PREVIEW", "http://pre.sharenews.newsapp.example");
        put("RELEASE", "http://sharenews.newsapp.example");
    }
}
