package app.rx.base

/**
 * A key-value store. With filterByLanguage the value is kept per app language, so reads and
 * writes must pass the same flag to reach the same entry.
 */
interface KeyValueManager {

    fun getBoolean(key: String, default: Boolean, filterByLanguage: Boolean): Boolean

    fun getInt(key: String, default: Int, filterByLanguage: Boolean): Int

    fun getLong(key: String, default: Long, filterByLanguage: Boolean): Long

    fun getDouble(key: String, default: Double, filterByLanguage: Boolean): Double

    fun getFloat(key: String, default: Float, filterByLanguage: Boolean): Float

    fun getString(key: String, default: String?, filterByLanguage: Boolean): String

    fun putBoolean(key: String, value: Boolean, filterByLanguage: Boolean)

    fun putInt(key: String, value: Int, filterByLanguage: Boolean)

    fun putLong(key: String, value: Long, filterByLanguage: Boolean)

    fun putDouble(key: String, value: Double, filterByLanguage: Boolean)

    fun putFloat(key: String, value: Float, filterByLanguage: Boolean)

    fun putString(key: String, value: String?, filterByLanguage: Boolean)
}
