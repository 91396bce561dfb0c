package com.valvaza.news.mctnews.gallery.widget.longimgview;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where disk caches live: the app's external cache when the storage is mounted, else its
 * internal cache.
 */
final class CacheDirUtils {

    private CacheDirUtils() {
    }

    static File getDiskCacheDir(Context context, String uniqueName) {
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, uniqueName);
    }
}
