/*
 * Maps the DEV, TEST, PREVIEW and RELEASE keys to host URLs without a trailing slash, all over
 * plain http.
 */
package com.valvaza.news.mctbase;

import java.util.HashMap;

final class TranslateUrls extends HashMap<String, String> {
    TranslateUrls() {
        super();
        put("DEV", "http://test.translate.newsapp.example");
        put("TEST", "http://gztranslate.newsapp.example:818");
        put("PREVIEW", "http://pre.translate.newsapp.example");
        put("RELEASE", "http://translate.newsapp.example");

    }
}
