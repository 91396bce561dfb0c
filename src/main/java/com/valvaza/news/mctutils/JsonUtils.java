/*
 * Converts between JSON text and objects through one Gson instance that is created on first use
 * and then shared. The two parse methods return null for null or empty input before touching Gson;
 * toJson has no such check.
 */
package com.valvaza.news.mctutils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {


    private static Gson gson;

    public static <T> T fromJsonClass(String content, Class<T> classOfT) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(content, classOfT);
    }

    public static <T> T fromJsonType(String content, Type type) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(content, type);
    }

    public static String toJson(Object obj) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(obj);
    }
}
