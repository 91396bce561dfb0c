/*
 * Declares the cache operations the app relies on. They cover database save and load, typed values
 * in a key-value store that can be kept per language, two KeyValueManager stores, language checks,
 * and image download and folder cleanup.
 */
package com.valvaza.news.mvvm.common.manager

import androidx.core.util.Consumer
import app.rx.base.KeyValueManager

/**
 * 缓存管理接口
 */
interface CacheManager {
    /**
     * 存储到数据库
     */
    fun <T> saveCacheToDatabase(t: T)

    /**
     * 获取数据库缓存
     */
    fun <T> getCacheFromDatabase(t: T): T

    /**
     * sharedPreference 存储数据实体类
     */
    fun <T> saveCacheToSP(key: String, value: T?, filterByLanguage: Boolean)

    /**
     * 获取 sharedPreference 存储数据兑现
     * @param filterByLanguage 缓存时是否按语言分开存储，并在取值时取当前语言对应的缓存
     */
    fun <T> getCacheFromSP(key: String, tClass: Class<*>, collectionClass: Class<*>?,
                                     filterByLanguage: Boolean): T?

    val sp: KeyValueManager

    val mmkv: KeyValueManager

    fun isChinese(): Boolean

    fun isCambodia(): Boolean

    fun isEnglish(): Boolean

    /**
     * 下载图片资源并保存
     */
    fun preloadImageRes(url: String?, pathKey: String?, folderName: String?, callback: Consumer<String>)

    /**
     * 清除图片缓存文件夹
     */
    fun cleanImageFolder(dirPath: String?)

}
