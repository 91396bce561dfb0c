/*
 * Maps the DEV, TEST, PREVIEW and RELEASE keys to upload base URLs ending in a slash, each with an
 * explicit port.
 */
package com.valvaza.news.mctbase;

import java.util.HashMap;

final class UploadUrls extends HashMap<String, String> {
    UploadUrls() {
        super();
        put("DEV", "http://203.0.113.10:7023/");
        put("TEST", "http://gzupfile.newsapp.example:818/");
        put("PREVIEW", "http://203.0.113.11:7023/");
        put("RELEASE", "http://upfile.newsapp.example:7803/");
    }
}
