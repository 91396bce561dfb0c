/*
 * Maps the DEV, TEST, PREVIEW and RELEASE keys to four static UrlManager fields. The values are
 * read when the map is constructed, so later changes to those fields do not reach this map.
 */
package com.valvaza.news.mctbase;

import java.util.HashMap;

final class MiscUrls extends HashMap<String, String> {
    MiscUrls() {
        super();
        put("DEV", UrlManager.collectUrlIpAddress);
        put("TEST", UrlManager.collectUrlGz);
        put("PREVIEW", UrlManager.collectUrlIpBackup);
        put("RELEASE", UrlManager.collectUrlDefault);
    }
}
