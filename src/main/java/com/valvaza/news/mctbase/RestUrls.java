/*
 * Maps the DEV, TEST, PREVIEW and RELEASE keys to base URLs ending in a rest path segment and a
 * slash.
 */
package com.valvaza.news.mctbase;

import java.util.HashMap;

final class RestUrls extends HashMap<String, String> {
    RestUrls() {
        super();
        put("DEV", "http://192.168.1.136:8090/rest/");
        put("TEST", "http://gzapi.newsapp.example:818/rest/");
        put("PREVIEW", "http://pre.rest.newsapp.example/rest/");
        put("RELEASE", "https://rest.newsapp.example/rest/");
    }
}
