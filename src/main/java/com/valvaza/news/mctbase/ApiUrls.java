/*
 * Maps the DEV, TEST, PREVIEW and RELEASE keys to host-root URLs, each ending in a slash.
 */
package com.valvaza.news.mctbase;

import java.util.HashMap;

final class ApiUrls extends HashMap<String, String> {
    ApiUrls() {
        super();
        put("DEV", "http://192.168.1.136:8090/");
        put("TEST", "http://gzapi.newsapp.example:818/");
        put("PREVIEW", "http://pre.api.newsapp.example/");
        put("RELEASE", "https://api.newsapp.example/");
    }
}
