/*
 * Runs on its own thread, listing the cache directory once. It sums file lengths and counts files,
 * registers each file with its `lastModified` time as its use time, and then adds both totals to
 * the store's counters.
 */
package com.valvaza.news.mctutils;

import java.io.File;

class CacheSizeScanner implements Runnable {
    final CacheManager3.DiskStore diskStore;

    CacheSizeScanner(CacheManager3.DiskStore diskStore) {
        this.diskStore = diskStore;
    }

    @Override
    public void run() {
        File[] listFiles = diskStore.directory.listFiles();
        if (listFiles != null) {
            int size = 0;
            int count = 0;
            for (File f : listFiles) {
                size += diskStore.getFileSize(f);
                count++;
                diskStore.sizes.put(f, f.lastModified());
            }
            diskStore.totalSize.addAndGet(size);
            diskStore.count.addAndGet(count);
        }
    }
}
