/*
 * Implements KeyValueManager on top of the SharedPrefUtils user preferences, using the application
 * instance as the context. Every getter and setter first runs its key through wrapKey, so a value
 * saved with filterByLanguage is stored under a key for the current language. After the language
 * changes, reads go to a different key and return the default.
 */
package com.valvaza.news.mvvm.common.manager

import com.valvaza.news.ValvazaApplication
import com.valvaza.news.mctutils.LanguageUtils
import com.valvaza.news.mctutils.SharedPrefUtils
import app.rx.base.KeyValueManager

/**
 * Shared Preferences 管理类
 */
class SPKVManager: KeyValueManager {

    /**
     * This is read once when the manager is built, so the application instance must be set by
     * then.
     */
    private val context = ValvazaApplication.instance

    /**
     * The language string is appended with no separator. For example, if getCurrentLanguage
     * returns "en", the key "news" becomes "newsen".
     */
    private fun wrapKey(key: String, filterByLanguage: Boolean): String {
        return if (filterByLanguage) {
            "$key${LanguageUtils.getCurrentLanguage()}"
        } else {
            key
        }
    }

    override fun getBoolean(key: String, default: Boolean, filterByLanguage: Boolean): Boolean {
        return SharedPrefUtils.getUserBoolean(context, wrapKey(key, filterByLanguage), default)
    }

    override fun getInt(key: String, default: Int, filterByLanguage: Boolean): Int {
        return SharedPrefUtils.getUserIntOrDefault(context, wrapKey(key, filterByLanguage), default)
    }

    override fun getLong(key: String, default: Long, filterByLanguage: Boolean): Long {
        return SharedPrefUtils.getUserLongOrDefault(context, wrapKey(key, filterByLanguage), default)
    }

    override fun getDouble(key: String, default: Double, filterByLanguage: Boolean): Double {
        return default
    }

    override fun getFloat(key: String, default: Float, filterByLanguage: Boolean): Float {
        // Reads the "user_data" preference file directly, and the cast throws ClassCastException
        // unless a Float comes back.
        return SharedPrefUtils.getPrefsValue(context, "user_data", wrapKey(key, filterByLanguage), default) as Float
    }

    override fun getString(key: String, default:String?, filterByLanguage: Boolean): String {
        return SharedPrefUtils.getUserStringOrDefault(context, wrapKey(key, filterByLanguage), default)
    }

    override fun putBoolean(key: String, value: Boolean, filterByLanguage: Boolean) {
        SharedPrefUtils.saveUserBoolean(context, wrapKey(key, filterByLanguage), value)
    }

    override fun putInt(key: String, value: Int, filterByLanguage: Boolean) {
        SharedPrefUtils.saveUserInt(context, wrapKey(key, filterByLanguage), value)
    }

    override fun putLong(key: String, value: Long, filterByLanguage: Boolean) {
        SharedPrefUtils.saveUserLong(context, wrapKey(key, filterByLanguage), value)
    }

    override fun putDouble(key: String, value: Double, filterByLanguage: Boolean) {
    }

    override fun putFloat(key: String, value: Float, filterByLanguage: Boolean) {
        SharedPrefUtils.saveUserFloat(context, wrapKey(key, filterByLanguage), value)
    }

    override fun putString(key: String, value: String?, filterByLanguage: Boolean) {
        SharedPrefUtils.saveUserString(context, wrapKey(key, filterByLanguage), value)
    }

}
