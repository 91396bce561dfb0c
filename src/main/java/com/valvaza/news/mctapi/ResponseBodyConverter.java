/*
 * Turns a Retrofit response body into T through a Gson adapter, but first screens the JSON for
 * server states that must become ApiException instead of a value. The body is read once into a
 * string; the screen parses that string with org.json, and the typed parse reads the same text
 * again. Text that is not a JSON object, or has no readable state, goes straight to the typed
 * parse.
 */
package com.valvaza.news.mctapi;

import android.text.TextUtils;

import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.valvaza.news.mctbase.BaseBean;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> typeAdapter;

    ResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // A response body can be consumed only once, so it is buffered as text and serves both
            // the screen and the typed parse.
            String response = value.string();
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("state")) {
                    int state = jsonObject.getInt("state");
                    // For these states, a result that is a string or JSON object raises
                    // ApiException carrying the parsed BaseBean. Other result kinds fall through,
                    // and so does a missing result, because get throws JSONException. Example:
                    // {"state":1201,"result":"x"} throws.
                    if (state == 1010 || state == 1016 || state == 1202 || state == 1201 || state == 1701 || state == 1302 || state == 1702 || state == 1703 || state == 40003) {
                        Object result = jsonObject.get("result");
                        if (result instanceof String) {
                            ApiException exception = new ApiException();
                            BaseBean<String> temp = (BaseBean) gson.fromJson(response, new BaseBeanStringType(this).getType());
                            exception.setBaseBean(temp);
                            throw exception;
                        }
                        if (result instanceof JSONObject) {
                            ApiException exception = new ApiException();
                            BaseBean<JSONObject> temp = (BaseBean) gson.fromJson(response, new BaseBeanJsonObjectType(this).getType());
                            exception.setBaseBean(temp);
                            throw exception;
                        }
                    }
                    // State 0 with an empty string result, e.g. {"state":0,"result":""}, is also
                    // reported as ApiException; a non-empty or non-string result parses normally.
                    if (state == 0 && jsonObject.has("result")) {
                        Object result = jsonObject.get("result");
                        if (result instanceof String && TextUtils.isEmpty(result.toString())) {
                            ApiException exception = new ApiException();
                            BaseBean<String> temp = (BaseBean) gson.fromJson(response, new BaseBeanEmptyStringType(this).getType());
                            exception.setBaseBean(temp);
                            throw exception;
                        }
                    }
                }
            } catch (JSONException e) {
                // not a JSON object with a state: fall through to normal parsing
            }
            MediaType contentType = value.contentType();
            // The body's declared charset is used, or UTF-8 when none is declared, and the same
            // charset serves for both re-encoding and reading.
            Charset charset = contentType != null ? contentType.charset(Charsets.UTF_8) : Charsets.UTF_8;
            InputStream inputStream = new ByteArrayInputStream(response.getBytes(charset));
            JsonReader jsonReader = gson.newJsonReader(new InputStreamReader(inputStream, charset));
            return typeAdapter.read(jsonReader);
        } finally {
            // Closes the body whether parsing succeeds or throws.
            value.close();
        }
    }
}
