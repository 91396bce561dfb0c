/*
 * Downloads one image through Glide on the IntentService worker thread, copies it into the local
 * image cache file derived from its URL, and can store a record of it in shared preferences. The
 * request comes as three Intent extras: "url", "cacheKey" and "cacheInfo". When the cache file
 * already exists it is only passed to FileCache.record and nothing is downloaded. Any exception
 * during lookup, download or copy is logged and dropped, so the caller gets no result either way.
 */
package com.valvaza.news.mctdownload.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.valvaza.news.imagecache.ImageCacheUtils;
import com.valvaza.news.imagecache.filecache.FileCache;
import com.valvaza.news.imagecache.filecache.FileCacheImpl;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.io.File;
import java.io.Serializable;

/**
 * 通过glide下载图片并复制到本地缓存文件
 */
public class DownloadCacheImageIntentService extends IntentService {

    public DownloadCacheImageIntentService() {
        super("DownloadCacheImageIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        if (null == intent) {
            return;
        }

        // A missing or empty "url" skips all work; "cacheKey" and "cacheInfo" are optional.
        String url = intent.getStringExtra("url");
        String cacheKey = intent.getStringExtra("cacheKey");
        Serializable data = intent.getSerializableExtra("cacheInfo");

        if (!TextUtils.isEmpty(url)) {
            FileCache fileCache = new FileCacheImpl(ImageCacheUtils.cacheDir);
            try {
                File userCacheFile = ImageCacheUtils.getCacheFile(this, url);
                if (userCacheFile.exists()) {
                    fileCache.record(userCacheFile);
                } else {
                    // submit().get() blocks until Glide has the file, which is acceptable here
                    // because onHandleIntent runs off the main thread.
                    File file = Glide
                            .with(this)
                            .asFile()
                            .load(url)
                            .submit()
                            .get();

                    if (null != file) {
                        // The target file is recorded before the copy, so the record happens even
                        // if copyFile then throws.
                        fileCache.record(userCacheFile);

                        FileUtils.copyFile(file, userCacheFile);

                        // The stored value is the JSON form of "cacheInfo" when given, otherwise
                        // the URL itself; with no cacheKey nothing is saved.
                        if (!TextUtils.isEmpty(cacheKey)) {
                            if (null != data) {
                                SharedPrefUtils.saveStringWithSuffix(this, cacheKey, JSON.toJSONString(data));
                            } else {
                                SharedPrefUtils.saveStringWithSuffix(this, cacheKey, url);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                KLog.e(e);
            }
        }
    }
}
