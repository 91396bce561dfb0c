/*
 * Keeps one process-wide disk cache of image bytes, capped at 10 MB in a long_image_cache
 * directory and reached through the synchronized getInstance. cacheStream reads a source stream
 * once and writes it both to a cache entry and to a memory buffer, then returns the buffer as a
 * new stream, because the source has been consumed by then. getCachedStream later reads the stored
 * entry back by the same key. If opening the cache throws, the constructor only prints the error.
 */
package com.valvaza.news.mctnews.gallery.widget.longimgview;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LongImageCache {

    private Context context;

    private DiskLruCache diskCache;

    private int appVersion = 1;

    private int valueCount = 1;

    private static LongImageCache instance;

    private LongImageCache(Context context) {
        // Holds the application context rather than the one passed in, so this long-lived
        // singleton does not keep an Activity alive.
        this.context = context.getApplicationContext();
        try {
            File diskCacheDir = CacheDirUtils.getDiskCacheDir(this.context, "long_image_cache");
            // 10 * 1024 * 1024 is 10,485,760 bytes. A valueCount of 1 gives each key exactly one
            // value, which is why index 0 is used for both reading and writing.
            diskCache = DiskLruCache.open(diskCacheDir, appVersion, valueCount, 10 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so two threads cannot both build an instance. After the first call, the context
     * passed to later calls is ignored.
     */
    public static synchronized LongImageCache getInstance(Context context) {
        if (instance == null) {
            instance = new LongImageCache(context);
        }
        return instance;
    }

    /**
     * Writes the stream into the disk cache and returns an in-memory copy of its content.
     */
    public InputStream cacheStream(String key, InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        DiskLruCache.Editor edit = null;
        OutputStream cacheOutputStream = null;
        try {
            edit = diskCache.edit(key);
            // DiskLruCache returns null while another edit of the same key is open. In that case
            // the source stream is handed back unread.
            if (edit == null) {
                return inputStream;
            }
            cacheOutputStream = edit.newOutputStream(0);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buff = new byte[1024 * 4];
            int len = 0;
            // Each chunk of up to 4096 bytes goes to both the memory buffer and the cache file.
            // For example, a 10,000-byte source is read as 4096, 4096 and 1808 bytes.
            while ((len = inputStream.read(buff)) != -1) {
                baos.write(buff, 0, len);
                cacheOutputStream.write(buff, 0, len);
            }
            InputStream tmpInput = new ByteArrayInputStream(baos.toByteArray());
            // The output stream is closed before commit so that every byte has reached the entry
            // file before the entry is published.
            cacheOutputStream.close();
            edit.commit();
            return tmpInput;
        } catch (IOException e) {
            e.printStackTrace();
            if (cacheOutputStream != null) {
                try {
                    cacheOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (edit != null) {
                // abortUnlessCommitted discards a partly written entry, so a later get never sees
                // half a file.
                edit.abortUnlessCommitted();
            }
        }
        // Reached only after an IOException. By then the source stream may already be partly
        // consumed.
        return null;
    }

    /**
     * Returns the stream of value 0 for key, or null if the key has no entry or the lookup throws.
     */
    public InputStream getCachedStream(String key) {
        try {
            DiskLruCache.Snapshot snapshot = diskCache.get(key);
            if (snapshot == null) {
                return null;
            }
            return snapshot.getInputStream(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


}
