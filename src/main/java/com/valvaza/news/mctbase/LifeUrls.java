/*
 * Maps the DEV, TEST, PREVIEW and RELEASE keys to host URLs with no trailing slash. Only RELEASE
 * uses https.
 */
package com.valvaza.news.mctbase;

import java.util.HashMap;

final class LifeUrls extends HashMap<String, String> {
    LifeUrls() {
        super();
        put("DEV", "http://test.life.newsapp.example");
        put("TEST", "http://gzlife.newsapp.example:818");
        put("PREVIEW", "http://pre.life.newsapp.example");
        put("RELEASE", "https://life.newsapp.example");
    }
}
