package com.valvaza.news.mvvm.common.data.network.converter.scalar

import com.valvaza.news.mvvm.common.data.network.converter.type.CustomGsonConverterFactory
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 纯文本请求体和 String 响应
 *
 * Strings and primitives are sent as plain text. A String response is the result of the
 * server's envelope, read as in CustomGsonConverterFactory: a text result as it is, any other
 * result as its JSON.
 */
class CustomScalarsConverterFactory private constructor() : Converter.Factory() {

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        return if (type in SCALAR_TYPES) CustomScalarRequestBodyConverter.INSTANCE else null
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type != String::class.java) return null
        return Converter<ResponseBody, String> { body ->
            val result = CustomGsonConverterFactory.unwrap(body)
            if (result.isJsonPrimitive) result.asString else result.toString()
        }
    }

    companion object {
        private val SCALAR_TYPES = setOf<Type?>(
            String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
            Byte::class.javaPrimitiveType, Byte::class.javaObjectType,
            Char::class.javaPrimitiveType, Char::class.javaObjectType,
            Double::class.javaPrimitiveType, Double::class.javaObjectType,
            Float::class.javaPrimitiveType, Float::class.javaObjectType,
            Int::class.javaPrimitiveType, Int::class.javaObjectType,
            Long::class.javaPrimitiveType, Long::class.javaObjectType,
            Short::class.javaPrimitiveType, Short::class.javaObjectType
        )

        fun create(): CustomScalarsConverterFactory = CustomScalarsConverterFactory()
    }
}
