/*
 * Retrofit converter factory that asks Gson for a TypeAdapter matching each declared body type and
 * wraps it. Request bodies go through JsonRequestBodyConverter, and responses go through
 * ResponseBodyConverter, which also screens server state codes before the typed parse.
 */
package com.valvaza.news.mctapi;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter factory} that serializes request bodies and
 * parses response bodies with Gson.
 */
public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create(Gson gson) {
        return new JsonConverterFactory(gson);
    }

    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        // Fails when the factory is built, not on the first request, if no Gson is given.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // TypeToken.get keeps generic arguments such as List<String>, so the adapter parses the
        // full parameterised type rather than its raw class.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }

}
