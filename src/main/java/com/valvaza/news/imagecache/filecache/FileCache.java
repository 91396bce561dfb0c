package com.valvaza.news.imagecache.filecache;

import java.io.File;

/**
 * A folder of cached files that keeps only the most recently used ones.
 */
public interface FileCache {

    /**
     * Marks the file as just used and drops the least recently used files beyond the limit.
     */
    void record(File file);
}
