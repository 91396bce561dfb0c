/*
 * Maps the DEV, TEST, PREVIEW and RELEASE keys to host URLs without a trailing slash, all over
 * plain http.
 */
package com.valvaza.news.mctbase;

import java.util.HashMap;

final class ServiceUrls extends HashMap<String, String>{
    ServiceUrls() {
        super();
        put("DEV", "http://192.168.1.136:8090");
        put("TEST", "http://gzserviceurl.newsapp.example:818");
        put("PREVIEW", "http://pre.serviceurl.newsapp.example");
        put("RELEASE", "http://serviceurl.newsapp.example");
    }
}
