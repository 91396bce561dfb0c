package com.valvaza.news.mvvm.common.data.model

import com.valvaza.news.mctutils.JsonUtils

/**
 * Base of the MVVM data models: a model goes to JSON and back through JsonUtils, e.g. to travel in
 * an Intent extra.
 */
open class CommonModel {

    fun toJson(): String = JsonUtils.toJson(this)

    companion object {
        /**
         * Null or empty json gives null.
         */
        @JvmStatic
        fun <T> fromJson(json: String?, clazz: Class<T>): T? = JsonUtils.fromJsonClass(json, clazz)
    }
}
