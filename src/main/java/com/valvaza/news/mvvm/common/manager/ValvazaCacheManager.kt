/*
 * Caches values in shared preferences as JSON, keyed with a language suffix when asked, and
 * reports the app language through LanguageUtils. getCacheFromSP rebuilds the generic type from a
 * class and an optional collection class, so a saved list can be read back as typed elements.
 * preloadImageRes downloads an image, copies it into the app's files directory and hands the
 * copied file's path to the callback on the main thread.
 */
package com.valvaza.news.mvvm.common.manager

import android.os.Looper
import androidx.core.util.Consumer
import app.rx.base.KeyValueManager
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.socks.library.KLog
import com.valvaza.news.ValvazaApplication
import com.valvaza.news.mctutils.FileUtils
import com.valvaza.news.mctutils.JsonUtils
import com.valvaza.news.mctutils.LanguageUtils
import com.valvaza.news.mctutils.SharedPrefUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Type

/**
 * Main Cache Manager
 */
class ValvazaCacheManager : CacheManager {

    /**
     * Built on first access and then kept for the life of this manager.
     */
    override val sp: KeyValueManager by lazy {
        return@lazy SPKVManager()
    }

    override val mmkv: KeyValueManager by lazy {
        return@lazy SPKVManager()
    }

    //common method

    override fun isEnglish(): Boolean {
        return LanguageUtils.isEnglish()
    }

    override fun isCambodia(): Boolean {
        return LanguageUtils.isKhmer()
    }

    override fun isChinese(): Boolean {
        return LanguageUtils.isChinese()
    }

    override fun <T> saveCacheToSP(key: String, value: T?, filterByLanguage: Boolean) {
        // With filterByLanguage the key gets the current language suffix, so each language keeps
        // its own entry, and a read must pass the same flag to find it.
        val useKey = if (filterByLanguage) key + LanguageUtils.getLanguageSuffix() else key
        SharedPrefUtils.saveUserString(ValvazaApplication.instance, useKey, JsonUtils.toJson(value))
    }

    override fun <T> getCacheFromSP(key: String, tClass: Class<*>, collectionClass: Class<*>?, filterByLanguage: Boolean): T? {
        return try {
            val type: Type
            type = if (collectionClass != null) {
                // For example, List and Item classes give the type List<Item>, so Gson builds Item
                // objects rather than maps.
                TypeToken.getParameterized(collectionClass, tClass).type
            } else {
                TypeToken.get(tClass).type
            }
            val useKey = if (filterByLanguage) key + LanguageUtils.getLanguageSuffix() else key
            JsonUtils.fromJsonType(SharedPrefUtils.getUserString(ValvazaApplication.instance, useKey), type)
        } catch (e: Exception) {
            KLog.e("----------getCacheFromSP 失败  ----------")
            null
        }
    }

    override fun <T> getCacheFromDatabase(t: T): T {
        TODO("not implemented")
    }

    override fun <T> saveCacheToDatabase(t: T) {
        TODO("not implemented")
    }

    override fun cleanImageFolder(dirPath: String?) {
    }

    override fun preloadImageRes(url: String?, pathKey: String?, folderName: String?, callback: Consumer<String>) {
        val groundIoTask = Runnable {
            if (!url.isNullOrEmpty()) {
                var fileDirName = folderName ?: ""
                if (!fileDirName.isNullOrEmpty()) {
                    // A null or empty folderName leaves outPath equal to filesDir itself.
                    fileDirName = "/$folderName/"
                }
                val outPath: String = ValvazaApplication.instance.filesDir.toString() + fileDirName
                val pathFolder = File(outPath)
                if (!pathFolder.exists() && !pathFolder.isDirectory()) { // 不存在的时候
                    // mkdir creates only the last level, which works because filesDir already
                    // exists.
                    pathFolder.mkdir()
                }

                // download at original size
                val file = Glide.with(ValvazaApplication.instance).download(url)
                        .submit(Int.MIN_VALUE, Int.MIN_VALUE).get()

                val oriPath: String = file.getPath()
                // The timestamp makes repeated preloads with the same pathKey produce distinct
                // file names.
                val realImageName = (pathKey ?: "") + System.currentTimeMillis()
                val lastName: String = FileUtils.getImageExtension(oriPath)
                val fileName = realImageName + lastName

                val imgFile = File(pathFolder, fileName)
                FileUtils.copyFile(file, imgFile)

                // Posted to the main thread whichever thread ran the task.
                AndroidSchedulers.mainThread().scheduleDirect { callback.accept(imgFile.absolutePath) }
            }

        }
        // The blocking Glide get() is moved off the main thread, while callers already on a
        // background thread run the task synchronously.
        if (Looper.getMainLooper() == Looper.myLooper()) { //主线程 io
            Schedulers.io().scheduleDirect(groundIoTask)
        } else {
            groundIoTask.run()
        }
    }
}
