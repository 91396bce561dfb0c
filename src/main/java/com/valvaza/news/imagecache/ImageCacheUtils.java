package com.valvaza.news.imagecache;

import android.content.Context;
import android.content.Intent;

import com.valvaza.news.mctdownload.service.DownloadCacheImageIntentService;
import com.valvaza.news.mctutils.KeyUtils;

import java.io.File;
import java.io.Serializable;

/**
 * Images kept on disk for offline use (e.g. the start page ad): one file per url, named by the
 * url's MD5, in the "image_cache" folder of the app files.
 */
public class ImageCacheUtils {
    public static final String cacheDir = "image_cache";

    public static File getCacheFile(Context context, String url) {
        File dir = new File(context.getFilesDir(), cacheDir);
        dir.mkdirs();
        return new File(dir, KeyUtils.md5(url));
    }

    public static boolean isCached(Context context, String url) {
        return getCacheFile(context, url).exists();
    }

    public static String getCachePath(Context context, String url) {
        return getCacheFile(context, url).getAbsolutePath();
    }

    public static void deleteCache(Context context, String url) {
        getCacheFile(context, url).delete();
    }

    /**
     * Downloads the image in the background; once cached, info (or the url) is saved as JSON
     * under cacheKey for the current language.
     */
    public static void download(Context context, String url, String cacheKey, Serializable info) {
        Intent intent = new Intent(context, DownloadCacheImageIntentService.class);
        intent.putExtra("url", url);
        intent.putExtra("cacheKey", cacheKey);
        intent.putExtra("cacheInfo", info);
        context.startService(intent);
    }
}
