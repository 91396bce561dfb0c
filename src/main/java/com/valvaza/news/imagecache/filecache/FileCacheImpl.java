package com.valvaza.news.imagecache.filecache;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Keeps at most MAX_FILES files in the cache folder, dropping the least recently used first.
 */
public class FileCacheImpl implements FileCache {
    private static final int MAX_FILES = 20;

    private final String cacheDir;

    public FileCacheImpl(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    @Override
    public void record(File file) {
        file.setLastModified(System.currentTimeMillis());
        File dir = file.getParentFile();
        File[] files = dir == null || !dir.getName().equals(cacheDir) ? null : dir.listFiles();
        if (files == null || files.length <= MAX_FILES) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (int i = MAX_FILES; i < files.length; i++) {
            files[i].delete();
        }
    }
}
