/*
 * Maps the DEV, TEST, PREVIEW and RELEASE keys to host-root URLs ending in a slash. Only RELEASE
 * uses https.
 */
package com.valvaza.news.mctbase;

import java.util.HashMap;

final class CgiUrls extends HashMap<String, String> {
    CgiUrls() {
        super();
        put("DEV", "http://test.cgi.newsapp.example/");
        put("TEST", "http://gzcgi.newsapp.example:818/");
        put("PREVIEW", "http://pre.cgi.newsapp.example/");
        put("RELEASE", "https://cgi.newsapp.example/");
    }
}
