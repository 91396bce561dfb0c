/*
 * Stores string values on disk as one file per key, in a directory whose file names are the
 * decimal `hashCode` of the key. One manager is kept per directory and process, and each manager
 * owns a `DiskStore`. `DiskStore` tracks each file's last-use time, plus a running total size and
 * file count, which a background scan fills in when the store is created. `put` writes the file
 * and then lets `storeFile` evict the least recently used files until both the count limit and the
 * byte limit hold. `getAsString` refreshes the file's timestamp, drops the entry if its optional
 * "timestamp-seconds " header has expired, and returns the text without the header.
 */
package com.valvaza.news.mctutils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 缓存管理，每个文件一个缓存。
 */
public class CacheManager3 {
    /**
     * Keyed by absolute directory path plus "_" and the process id, so each process builds its own
     * manager for the same directory.
     */
    private static Map<String, CacheManager3> instances = new HashMap<>();

    private DiskStore diskStore;

    private CacheManager3(File cacheDir, long maxSize, int maxCount) {
        // An existing directory is reused; failing to create a missing one aborts construction
        // with a RuntimeException.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        }
        // The store starts its size scan on another thread, so its totals can read low right after
        // construction.
        diskStore = new DiskStore(cacheDir, maxSize, maxCount);
    }

    public static CacheManager3 getDefault(Context context) {
        // Uses a folder named "ACache" inside the app cache directory, with the limits chosen in
        // `open(Context, String)`.
        return open(context, "ACache");
    }

    public static CacheManager3 getInstance(Context context) {
        return getDefault(context);
    }

    private static String getProcessSuffix() {
        return "_" + android.os.Process.myPid();
    }

    /**
     * Deletes the key's file and returns true only if a file was actually removed; `getAsString`
     * calls it to discard expired entries.
     */
    public boolean isCached(String key) {
        return diskStore.remove(key);
    }

    /**
     * Returns an instance of acache
     */
    public static CacheManager3 open(Context context, String cacheName) {
        // Limits are 50,000,000 bytes and `Integer.MAX_VALUE` files, so eviction is in practice
        // driven by size.
        return open(new File(context.getCacheDir(), cacheName), 50 * 1000 * 1000, Integer.MAX_VALUE);
    }

    public long getSize() {
        // Lists the directory and sums real file lengths, so the result can differ from the
        // running `totalSize` counter.
        return diskStore.calculateSize();
    }

    public static CacheManager3 open(File dir, long maxSize, int maxCount) {
        // The first call for a directory creates the manager; later calls with the same path in
        // the same process get that same object.
        CacheManager3 manager = instances.get(dir.getAbsoluteFile() + getProcessSuffix());
        if (manager == null) {
            manager = new CacheManager3(dir, maxSize, maxCount);
            instances.put(dir.getAbsolutePath() + getProcessSuffix(), manager);
        }
        return manager;
    }

    /**
     * 缓存文件，不设过期
     *
     * @param json 要缓存的文件内容。
     */
    public void put(String key, String json) {
        // Keys with equal `hashCode` values share one file, so writing one replaces the other.
        File file = diskStore.buildFile(key);
        // The old length is read before the file is truncated, so an overwritten entry is not
        // counted twice in the totals.
        if (diskStore.sizes.remove(file) != null) {
            diskStore.totalSize.addAndGet(-file.length());
            diskStore.count.addAndGet(-1);
        }
        BufferedWriter out = null;
        boolean written = false;
        try {
            // `FileWriter` truncates any existing content; the writer uses a 1024-character
            // buffer.
            out = new BufferedWriter(new FileWriter(file), 1024);
            out.write(json);
            written = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    // A failed flush or close means the data may be partial, so the file is left
                    // untracked.
                    written = false;
                    e.printStackTrace();
                }
            }
            // Only a completely written file is counted and stamped.
            if (written) {
                diskStore.storeFile(file);
            }
        }
    }

    /**
     * `readLine` strips line breaks, so a multi-line value comes back joined with no newline
     * characters.
     */
    public String getAsString(String key) {
        // For an existing file, `getFile` also refreshes its timestamp, which marks the entry as
        // recently used for eviction.
        File file = diskStore.getFile(key);
        if (!file.exists()) {
            return null;
        }
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            String readString = "";
            String currentLine;
            while ((currentLine = br.readLine()) != null) {
                readString += currentLine;
            }
            // Only text that starts with a valid header can expire; text without a header never
            // expires here.
            if (ExpiryHelper.isExpired(readString)) {// 判断是否是过期文件
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Deletes the expired file, so the next read finds nothing.
                isCached(key);
                return null;
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The header is removed only when it is well formed; otherwise the text is returned
            // unchanged.
            return ExpiryHelper.stripHeader(readString);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached after an `IOException` while opening or reading the file.
        return null;
    }

    /**
     * 磁盘缓存存储
     */
    public class DiskStore {
        /**
         * Maps each tracked file to its last-use time in milliseconds; `evictOldest` picks the
         * smallest value.
         */
        final Map<File, Long> sizes = Collections.synchronizedMap(new HashMap<File, Long>());

        protected File directory;
        private final long maxSize;
        private final int maxCount;
        /**
         * Running byte total and file count, updated by `put`, `storeFile`, the background scan
         * and `clear`.
         */
        final AtomicLong totalSize;
        final AtomicInteger count;

        private DiskStore(File dir, long maxSize, int maxCount) {
            directory = dir;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            this.totalSize = new AtomicLong();
            this.count = new AtomicInteger();
            startScan();
        }


        /**
         * 删除最旧的缓存文件
         *
         * @return 删除文件的大小
         */
        private long evictOldest() {
            // Does a linear scan for the smallest timestamp. Iterating a synchronized map's entry
            // set requires holding the map's lock, which is why the loop is wrapped in
            // `synchronized (sizes)`.
            if (sizes.isEmpty()) {
                return 0;
            }
            long oldestTime = 0;
            File oldestFile = null;
            Set<Map.Entry<File, Long>> entries = sizes.entrySet();
            synchronized (sizes) {
                for (Map.Entry<File, Long> entry : entries) {
                    if (oldestFile == null) {
                        oldestFile = entry.getKey();
                        oldestTime = entry.getValue();
                    } else {
                        Long storeTime = entry.getValue();
                        if (storeTime < oldestTime) {
                            oldestFile = entry.getKey();
                            oldestTime = storeTime;
                        }
                    }
                }
            }
            // The length is read before deleting, because a deleted file reports 0. If `delete`
            // fails, the entry stays in the map but its size is still returned.
            long fileSize = getFileSize(oldestFile);
            if (oldestFile.delete()) {
                sizes.remove(oldestFile);
            }
            return fileSize;
        }

        long getFileSize(File file) {
            return file.length();
        }

        /**
         * 计算所有cache file大小。
         *
         * @return 返回所有文件大小总数。
         */
        private long calculateSize() {
            // `listFiles` returns null if the directory is missing or unreadable, in which case
            // the size is 0.
            File[] listFiles = directory.listFiles();
            long size = 0;
            if (listFiles != null) {
                for (File file : listFiles) {
                    size += getFileSize(file);
                }
            }
            return size;
        }

        /**
         * 启动扫描。
         */
        private void startScan() {
            // Scanning runs off the caller's thread so that opening the cache does not wait on
            // disk listing.
            Thread scanThread = new Thread(new CacheSizeScanner(this));
            scanThread.start();
        }

        /**
         * 不停的从磁盘上删除直到有空间放的下newFile了。
         *
         * @param newFile 需要存入磁盘的file。
         */
        private void storeFile(File newFile) {

            // Frees one slot at a time; for example, with `maxCount` 3 and `count` 3, one file is
            // evicted, `count` drops to 2, and then rises back to 3 for the new file.
            while (count.get() + 1 > maxCount) {
                long temp = evictOldest();
                totalSize.addAndGet(-temp);
                count.addAndGet(-1);
            }
            count.addAndGet(1);

            //如果单个缓存文件比限制的最大缓存大小还很大，应该怎么办。
            long newFileSize = getFileSize(newFile);
            long total = totalSize.get();
            // Evicts until the new file fits. For example, with `maxSize` 100, total 80, a new
            // file of 30 and an oldest file of 20, one eviction leaves 60 and the loop stops. When
            // `sizes` is empty the loop ends anyway, so a file larger than `maxSize` is still
            // stored.
            while (total + newFileSize > maxSize && !sizes.isEmpty()) {
                long size = evictOldest();
                total = totalSize.addAndGet(-size);
            }
            totalSize.addAndGet(newFileSize);
            Long now = System.currentTimeMillis();
            // The same time goes onto the disk and into the map, so a later scan, which reads
            // `lastModified`, restores the same eviction order.
            newFile.setLastModified(now);
            sizes.put(newFile, now);
        }

        /**
         * 获取有效的文件让，生成文件，设置最后的修改时间
         *
         * @return 返回生成的文件
         */
        private File getFile(String key) {
            // Also used for writes; a file that does not exist yet is returned without being
            // tracked.
            File file = buildFile(key);
            if (file.exists()) {
                Long currentTime = System.currentTimeMillis();
                file.setLastModified(currentTime);
                sizes.put(file, currentTime);
            }
            return file;
        }

        /**
         * 删除对应的文件，并把key移除
         */
        private boolean remove(String key) {
            File image = getFile(key);
            boolean deleted = image.delete();
            if (deleted) {
                sizes.remove(image);
            }
            return deleted;
        }

        /**
         * 给出文件名。
         *
         * @param key
         * @return
         */
        private File buildFile(String key) {
            // The name is the signed decimal hash, so names such as "-123" occur.
            return new File(directory, key.hashCode() + "");
        }

        /**
         * 清空缓存，磁盘空间都清。
         */
        private void clear() {
            // Counters are reset before deletion; files that fail to delete stay on disk
            // untracked.
            sizes.clear();
            totalSize.set(0);
            count.set(0);
            File[] files = directory.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    public void clear() {
        diskStore.clear();
    }

    /**
     * Handles an optional header of the form: a 13-digit millisecond timestamp, '-', a lifetime in
     * seconds, then one space before the value.
     */
    private static class ExpiryHelper {
        // 时间戳的占位长度
        private static final int timestampLen = 13;

        /**
         * 判断缓存的String数据是否到期
         *
         * @param data
         * @return true：到期了 false：还没
         */
        private static boolean isExpired(byte[] data) {
            // For example, the header "0000000001000-60 " gives `saveTime` 1000 after the leading
            // zeros are stripped and a lifetime of 60, so the entry expires once the current time
            // exceeds 1000 + 60 × 1000 = 61000 ms.
            String[] strings = parseHeader(data);
            if (strings != null && strings.length == 2) {
                String saveTimeStr = strings[0];
                while (saveTimeStr.startsWith("0")) {
                    saveTimeStr = saveTimeStr.substring(1, saveTimeStr.length());
                }
                long saveTime = Long.valueOf(saveTimeStr);
                long deleteAfter = Long.valueOf(strings[1]);
                if (System.currentTimeMillis() > saveTime + deleteAfter * 1000) {
                    return true;
                }
            }
            return false;
        }

        private static boolean isExpired(String data) {
            // Converts with the platform default charset, the same conversion `stripHeader` uses.
            return isExpired(data.getBytes());
        }

        /**
         * 解析数据头中的保存时间和有效时长
         *
         * @param data
         * @return 保存时间和有效时长，没有数据头时返回null
         */
        private static String[] parseHeader(byte[] data) {
            if (!hasValidHeader(data)) {
                return null;
            }
            String[] info = new String[2];
            // The timestamp is bytes 0–12; the lifetime runs from byte 14 up to, but not
            // including, the first space.
            info[0] = new String(copyRange(data, 0, timestampLen));
            info[1] = new String(copyRange(data, timestampLen + 1, indexOf(data, ' ')));
            return info;
        }

        private static boolean hasValidHeader(byte[] data) {
            // 数据头格式："13位时间戳-有效秒数 "
            return data != null && data.length > 15 && data[timestampLen] == '-' && indexOf(data, ' ') > timestampLen + 1;
        }

        /**
         * Returns the index of the first byte equal to `ch`, or -1; comparing a byte to a char
         * works for ASCII characters.
         */
        private static int indexOf(byte[] data, char ch) {
            for (int i = 0; i < data.length; i++) {
                if (data[i] == ch) {
                    return i;
                }
            }
            return -1;
        }

        private static String stripHeader(String data) {
            if (data == null) {
                return data;
            }
            String result = data;
            if (hasValidHeader(data.getBytes())) {
                // Keeps everything after the first space, which is the header's terminator.
                result = data.substring(data.indexOf(' ') + 1, data.length());
            }
            return result;
        }

        /**
         * `end` is exclusive; if `end` runs past the array, the missing tail of the copy is left
         * as zero bytes.
         */
        private static byte[] copyRange(byte[] original, int start, int end) {
            final int originalLength = original.length;
            if (start > end) {
                throw new IllegalArgumentException(start + " > " + end);
            }
            final byte[] copy = new byte[end - start];
            final int copyLength = Math.min(originalLength - start, end - start);
            System.arraycopy(original, start, copy, 0, copyLength);
            return copy;
        }
    }
}
