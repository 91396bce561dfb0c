/*
 * Retrofit converter that sends any value as a UTF-8 plain-text body built from its toString().
 * The constructor is private, so callers share the one INSTANCE.
 */
package com.valvaza.news.mvvm.common.data.network.converter.scalar

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Converter

/**
 * 将任意值以纯文本形式转换为请求体
 */
class CustomScalarRequestBodyConverter<T> private constructor() : Converter<T, RequestBody> {

    /**
     * A null value is sent as the text "null", since Kotlin's toString on a nullable receiver
     * returns that.
     */
    override fun convert(value: T): RequestBody = RequestBody.create(MEDIA_TYPE, value.toString())

    companion object {
        private val MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8")

        val INSTANCE = CustomScalarRequestBodyConverter<Any>()
    }
}
