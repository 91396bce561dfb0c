/*
 * Maps the DEV, TEST, PREVIEW and RELEASE keys to base URLs ending in an api path segment followed
 * by a slash.
 */
package com.valvaza.news.mctbase;

import java.util.HashMap;

final class ApiPathUrls extends HashMap<String, String> {
    ApiPathUrls() {
        super();
        put("DEV", "http://192.168.1.136:8090/api/");
        put("TEST", "http://gzapi.newsapp.example:818/api/");
        put("PREVIEW", "http://pre.api.newsapp.example/api/");
        put("RELEASE", "https://api.newsapp.example/api/");
    }
}
