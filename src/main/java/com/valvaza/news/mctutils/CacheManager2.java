/*
 * Measures and clears the Glide photo cache folder on disk, and clears Glide's memory cache,
 * through a lazily created shared instance. Clearing walks the folder depth first, so each folder
 * is empty before its own delete, and sizing sums file lengths the same way. Failures are caught
 * and reported as false or -1 instead of being thrown.
 */
package com.valvaza.news.mctutils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 缓存管理器
 */
public class CacheManager2 {
    private static CacheManager2 instance;

    /**
     * Created on the first call. Later calls return the same instance.
     */
    public static CacheManager2 getInstance() {
        if (instance == null) {
            instance = new CacheManager2();
        }

        return instance;
    }

    /**
     * 清除缓存
     * @param context 上下文
     * @return 是否清除成功
     */
    public boolean clearCache(Context context) {
        // using glide built-in tools
        File file = Glide.getPhotoCacheDir(context);
        String filePath = file.getAbsolutePath();
        // deleteSelf is true, so the cache folder itself is also removed once it has been emptied.
        return deleteRecursively(filePath, true);
    }

    /**
     * 获取缓存大小
     * @param context 上下文
     * @return 缓存的大小
     */
    public long getCacheSize(Context context) {
        try {
            // using glide built-in tools
            File file = Glide.getPhotoCacheDir(context);
            // -1 signals a failure outside computeSize. Errors inside computeSize are caught there
            // and give a partial sum.
            return computeSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * 在主线程中清理 Glide 缓存
     * @return 是否成功清理
     */
    public boolean clearDiskCache() {
        try {
            // Only on the main thread does this clear Glide's memory cache and report true. Any
            // other thread gets false, with nothing cleared.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(AppUtils.getAppContext()).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 清理缓存文件夹
     * @param context 上下文
     * @return 是否成功清理
     */
    public boolean clearCacheSafely(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Both threads make the same clearCache call. false comes from clearCache either
                // returning false or throwing.
                if (!clearCache(context)) return false;
            } else {
                if (!clearCache(context)) return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 计算文件夹大小
     * @param dir 文件夹
     * @return 文件夹的大小
     * @throws Exception e
     */
    private long computeSize(File dir) throws Exception{
        long size = 0;

        try {
            // Gets all files
            File[] files = dir.listFiles();
            // If dir is not a directory, listFiles gives null and the loop throws. The catch below
            // then returns the sum so far, such as 0.
            for (File file : files) {
                size += file.isDirectory() ? computeSize(file) : file.length();
            }
        }  catch (Exception e){
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 递归删除文件夹下所有文件
     * @param fileOrDirectory 指定路径
     * @param deleteSelf 是否删除本身
     */
    private boolean deleteRecursively(String fileOrDirectory, boolean deleteSelf) {
        try {
            File file = new File(fileOrDirectory);
            if (file.isDirectory()) {
                File[] cacheFiles = file.listFiles();
                // Children are deleted first so the folder can be empty when its own turn comes.
                // Their results are ignored.
                for (File child : cacheFiles)
                    deleteRecursively(child.getAbsolutePath(), true);
            }

            if (deleteSelf) {
                if (!file.isDirectory()) {
                    file.delete();
                } else if (file.listFiles().length == 0) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // false reports only an exception. A delete call that merely returns false still
            // yields true.
            return false;
        }

        return true;
    }
}
