package com.valvaza.news.mvvm.common.data.network.converter.type

import app.net.exception.BusinessServiceException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 以 Gson 读写请求体和响应体
 *
 * Every response is the server's envelope {"state", "result", "client_msg"}: state 1 gives its
 * result as the declared type, any other state fails the call with a BusinessServiceException
 * holding the state as code and client_msg as message.
 */
class CustomGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        return Converter<ResponseBody, Any?> { body -> gson.fromJson<Any?>(unwrap(body), type) }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        return Converter<Any?, RequestBody> { value -> RequestBody.create(MEDIA_TYPE, gson.toJson(value)) }
    }

    companion object {
        private val MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8")

        fun create(): CustomGsonConverterFactory = CustomGsonConverterFactory(Gson())

        /**
         * The result of a state 1 envelope; JsonNull when it has none.
         */
        internal fun unwrap(body: ResponseBody): JsonElement {
            val text = body.use { it.string() }
            val envelope = JsonParser().parse(text).asJsonObject
            val state = envelope.get("state").asInt
            if (state != 1) {
                val message = envelope.get("client_msg")?.takeIf { it.isJsonPrimitive }?.asString
                throw BusinessServiceException(state, message, text)
            }
            return envelope.get("result") ?: JsonNull.INSTANCE
        }
    }
}
