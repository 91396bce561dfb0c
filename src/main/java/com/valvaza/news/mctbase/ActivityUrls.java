/*
 * Maps each of the environment keys DEV, TEST, PREVIEW and RELEASE to a base URL; no value ends in
 * a slash.
 */
package com.valvaza.news.mctbase;

import java.util.HashMap;

final class ActivityUrls extends HashMap<String, String> {
    ActivityUrls() {
        super();
        put("DEV", "http://192.168.1.136:9101/activity");
        put("TEST", "http://gzactivity.newsapp.example:818/api");
        put("PREVIEW", "http://pre.activity.newsapp.example/api");
        put("RELEASE", "http://activity.newsapp.example/api");
    }
}
